/*
 * Image source named at runtime: url lowercases the title and resolves it through AwsUrlResolver,
 * so a title of "Moon" maps to the path moon, and the title alone is parceled.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator
import unnamed.AwsUrlResolver
class DynamicDensityImage(
    val title: String
) : ImageSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl(title.lowercase())

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(title)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicDensityImage> = unnamed.FollowUsMenuItemCreator(0)
    }
}
