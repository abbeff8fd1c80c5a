/*
 * Singleton image source whose url AwsUrlResolver derives from the elite_onboarding_mockup_1 path
 * at each read, with placeholderResId returning one fixed resource id.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator
import unnamed.AwsUrlResolver
object EliteOnboardingImage1 : ImagePlaceholderSource, Parcelable {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("elite_onboarding_mockup_1")

    override val placeholderResId: Int
        get() = 2131232146

    override fun describeContents(): Int = 0
    /**
     * The parcel gets a single int, since nothing else needs storing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<EliteOnboardingImage1> = unnamed.FollowUsMenuItemCreator(8)
}
