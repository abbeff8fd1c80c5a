/*
 * Singleton image source: url is rebuilt from the elevate_compatibility_reports path by
 * AwsUrlResolver on every read, and placeholderResId returns a constant resource id.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator
import unnamed.AwsUrlResolver
object ElevateCompatibilityReportsImage : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("elevate_compatibility_reports")

    override val placeholderResId: Int
        get() = 2131232142

    override fun describeContents(): Int = 0
    /**
     * The parcel holds one int; the object has nothing else to store.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<ElevateCompatibilityReportsImage> = unnamed.FollowUsMenuItemCreator(4)
}
