/*
 * Writes auto-refill settings into a Parcel in constructor order: an amount, an on/off flag stored
 * as 1 or 0, a tokenized method and an optional label.
 */
package genesis.nebula.module.astrologer.balance.purchase.provider.payment.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.MoonParcelCreator

class PaymentAutoRefillSettings(
    val amount: Float,
    val enabled: Boolean,
    val descriptor: TokenizedMethod,
    val label: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(amount)
        dest.writeInt(if (enabled) 1 else 0)
        // The method's fields go inline with no null marker, so the reader must parse them in
        // TokenizedMethod's own layout before it reaches the label.
        descriptor.writeToParcel(dest, flags)
        dest.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAutoRefillSettings> =
            MoonParcelCreator<PaymentAutoRefillSettings>(22)
    }
}
