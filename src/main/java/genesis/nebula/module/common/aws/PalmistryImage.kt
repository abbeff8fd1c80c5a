/*
 * Singleton image source: its url comes from passing the path "onboarding_palmistry" to
 * AwsUrlResolver. It also carries a drawable placeholder id, and its Parcelable creator is an
 * AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object PalmistryImage : ImagePlaceholderSource {

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233619

    /**
     * The getter runs the resolver again on every read, so no URL is stored in the object.
     */
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("onboarding_palmistry")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PalmistryImage> = AwsImageCreator(12)
}
