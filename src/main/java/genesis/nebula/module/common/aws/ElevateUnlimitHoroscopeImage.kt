/*
 * Singleton image source whose url comes from the elevate_unlimit_horoscope path through
 * AwsUrlResolver on every read, alongside a constant placeholder resource id.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator
import unnamed.AwsUrlResolver
object ElevateUnlimitHoroscopeImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("elevate_unlimit_horoscope")

    override val placeholderResId: Int
        get() = 2131232145

    override fun describeContents(): Int = 0
    /**
     * Writes one int only, as the object holds no fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<ElevateUnlimitHoroscopeImage> = unnamed.FollowUsMenuItemCreator(7)
}
