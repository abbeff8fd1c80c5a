/*
 * Singleton image source that combines the url resolved from "special_offer_gradient" with a local
 * placeholder drawable id. It is Parcelable, and its creator is an AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object SpecialOfferGradientImage : ImagePlaceholderSource {
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("special_offer_gradient")

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233779

    override fun describeContents(): Int = 0

    /**
     * The parcelled form is just the constant 1, since the object has no fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SpecialOfferGradientImage> = AwsImageCreator(26)
}
