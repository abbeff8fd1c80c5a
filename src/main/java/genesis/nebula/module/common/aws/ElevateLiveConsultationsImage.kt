/*
 * Singleton image source whose url AwsUrlResolver computes from the elevate_live_consultations
 * path at each read, paired with a fixed placeholder resource id.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator
import unnamed.AwsUrlResolver
object ElevateLiveConsultationsImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("elevate_live_consultations")

    override val placeholderResId: Int
        get() = 2131232143

    override fun describeContents(): Int = 0
    /**
     * Writes a single int, since the object carries no fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<ElevateLiveConsultationsImage> = unnamed.FollowUsMenuItemCreator(5)
}
