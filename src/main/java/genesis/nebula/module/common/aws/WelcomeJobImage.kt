/*
 * Singleton image source whose url is resolved from the path "welcome_app" rather than from a name
 * matching the object. It has a placeholder drawable, and an AwsExtraImageCreator is its
 * Parcelable creator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsExtraImageCreator
import unnamed.AwsUrlResolver
object WelcomeJobImage : ImagePlaceholderSource {

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233805

    /**
     * Rebuilt from the fixed path on each read.
     */
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("welcome_app")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WelcomeJobImage> = AwsExtraImageCreator(3)
}
