/*
 * Carries a payment web page's order id, amounts, offer name, URL, optional quantity, method type,
 * two flags that default to true and two optional analytics context objects, and writes them into
 * a Parcel field by field. Nullable primitives use a flag int, the enum is written by name and the
 * context objects go through writeParcelable.
 */
package genesis.nebula.module.astrologer.balance.purchase.provider.payment.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.SaleScreenType
import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.PaymentScreenContext
import unnamed.MoonParcelCreator
import unnamed.PaymentMethodType

class PaymentWebPage(
    val orderId: String,
    val amount: Float,
    val discount: Float,
    val offerName: String,
    val url: String,
    val quantity: Int?,
    val type: PaymentMethodType,
    val isPrimary: Boolean = true,
    val isVisible: Boolean = true,
    val saleScreenType: SaleScreenType?,
    val screenContext: PaymentScreenContext?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeFloat(amount)
        dest.writeFloat(discount)
        dest.writeString(offerName)
        dest.writeString(url)
        // A null quantity is written as a single 0 int. A present one is written as
        // flag 1 and then the value, so the reader can tell them apart.
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        // The enum is stored by its constant name, so renaming a constant breaks reading of data
        // that was already written.
        dest.writeString(type.name)
        // The two flags are written as 1 for true and 0 for false, in the order isPrimary, then
        // isVisible.
        dest.writeInt(if (isPrimary) 1 else 0)
        dest.writeInt(if (isVisible) 1 else 0)
        // writeParcelable records the class name and marks a null, so these nullable fields need
        // no separate flag.
        dest.writeParcelable(saleScreenType, flags)
        dest.writeParcelable(screenContext, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentWebPage> =
            MoonParcelCreator<PaymentWebPage>(24)
    }
}
