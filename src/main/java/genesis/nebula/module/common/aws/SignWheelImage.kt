/*
 * Singleton image source for "onboarding_sign_wheel". AwsUrlResolver builds the url,
 * placeholderResId names a bundled drawable, and an AwsImageCreator is its Parcelable creator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object SignWheelImage : ImagePlaceholderSource {

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233624

    /**
     * Computed on each get rather than stored.
     */
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("onboarding_sign_wheel")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SignWheelImage> = AwsImageCreator(25)
}
