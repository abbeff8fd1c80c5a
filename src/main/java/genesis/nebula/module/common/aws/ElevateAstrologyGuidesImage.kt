/*
 * Singleton image source whose url resolves the elevate_astrology_guides path through
 * AwsUrlResolver each time it is read, with one fixed placeholder resource id.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator
import unnamed.AwsUrlResolver
object ElevateAstrologyGuidesImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("elevate_astrology_guides")

    override val placeholderResId: Int
        get() = 2131232141

    override fun describeContents(): Int = 0
    /**
     * Only a single int is written, as the object has no fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<ElevateAstrologyGuidesImage> = unnamed.FollowUsMenuItemCreator(3)
}
