/*
 * ImageSource singleton with no placeholder, whose url is resolved from
 * "purchase_complete_icon_gradient_error". It is Parcelable, and its creator is an
 * AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object PurchaseCompleteGradientError : ImageSource {

    /**
     * The block body calls the resolver on every access, so the URL is not cached here.
     */
    override val url: String
        get() {
            return AwsUrlResolver.awsPathToUrl("purchase_complete_icon_gradient_error")
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PurchaseCompleteGradientError> = AwsImageCreator(16)
}
