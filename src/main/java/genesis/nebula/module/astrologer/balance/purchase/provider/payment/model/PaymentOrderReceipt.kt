/*
 * Writes the seven values of a payment receipt into a Parcel in constructor order: strings through
 * writeString, amount and discount as floats and the timestamp as a long, so a reader must take
 * them in exactly this sequence.
 */
package genesis.nebula.module.astrologer.balance.purchase.provider.payment.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.MoonParcelCreator

class PaymentOrderReceipt(
    val paymentMethod: String,
    val amount: Float,
    val discount: Float,
    val currency: String,
    val description: String,
    val timestamp: Long,
    val orderId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentMethod)
        dest.writeFloat(amount)
        dest.writeFloat(discount)
        dest.writeString(currency)
        dest.writeString(description)
        dest.writeLong(timestamp)
        dest.writeString(orderId)
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOrderReceipt> =
            MoonParcelCreator<PaymentOrderReceipt>(23)
    }
}
