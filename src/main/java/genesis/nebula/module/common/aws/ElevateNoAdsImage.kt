/*
 * Singleton image source resolving the elevate_no_ads path through AwsUrlResolver whenever url is
 * read, with placeholderResId fixed to one resource id.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator
import unnamed.AwsUrlResolver
object ElevateNoAdsImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("elevate_no_ads")

    override val placeholderResId: Int
        get() = 2131232144

    override fun describeContents(): Int = 0
    /**
     * One int is written; there is no state to parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<ElevateNoAdsImage> = unnamed.FollowUsMenuItemCreator(6)
}
