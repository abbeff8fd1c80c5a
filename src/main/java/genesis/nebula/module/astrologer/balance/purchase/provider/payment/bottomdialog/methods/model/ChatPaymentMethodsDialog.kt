/*
 * Writes a payment amount, a list of tokenized methods, a discount and an offer name into a
 * Parcel, with the list stored as a count followed by each method's own fields.
 */
package genesis.nebula.module.astrologer.balance.purchase.provider.payment.bottomdialog.methods.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import unnamed.ParcelCreator

class ChatPaymentMethodsDialog(
    val amount: Float,
    val methods: List<TokenizedMethod>,
    val discount: Float,
    val offerName: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(amount)
        // The size prefix tells the reader how many method entries follow; an empty list writes
        // only 0.
        dest.writeInt(methods.size)
        for (method in methods) {
            // Each method writes its fields inline, with no class name or null marker, so the
            // reader must rebuild each one with the same layout.
            method.writeToParcel(dest, flags)
        }
        dest.writeFloat(discount)
        dest.writeString(offerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChatPaymentMethodsDialog> =
            ParcelCreator<ChatPaymentMethodsDialog>(27)
    }
}
