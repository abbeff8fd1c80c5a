/*
 * ImageSource singleton with no placeholder, whose url is resolved from
 * "purchase_complete_icon_gradient_success" by AwsUrlResolver. It is Parcelable through
 * AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object PurchaseCompleteGradientSuccess : ImageSource {

    override val url: String
        get() {
            return AwsUrlResolver.awsPathToUrl("purchase_complete_icon_gradient_success")
        }

    override fun describeContents(): Int = 0

    /**
     * The object keeps no state, so the fixed int 1 is its whole parcelled form.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PurchaseCompleteGradientSuccess> = AwsImageCreator(17)
}
