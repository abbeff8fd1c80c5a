/*
 * Holds the amount, discount and offer name for a payment dialog and writes them into a Parcel as
 * amount, offerName, discount, which is not the constructor order, so a reader must follow this
 * written order.
 */
package genesis.nebula.module.astrologer.balance.purchase.provider.payment.bottomdialog.createmethod.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

class ChatPaymentDialog(
    val amount: Float,
    val discount: Float,
    val offerName: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(amount)
        // The offer name goes between the two floats, so swapping these writes would shift every
        // later read.
        dest.writeString(offerName)
        dest.writeFloat(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChatPaymentDialog> =
            ParcelCreator<ChatPaymentDialog>(26)
    }
}
