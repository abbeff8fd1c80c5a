/*
 * Holds one balance top-up offer with its prices, currency, bonus and promo flag, and writes it to
 * a Parcel in declaration order for the CREATOR to read back.
 */
package genesis.nebula.module.astrologer.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator
import unnamed.PaymentType

class BalanceCredit(
    val offerId: String?,
    val description: String?,
    val paymentType: PaymentType?,
    val paymentId: String?,
    val subtitle: String?,
    val offerName: String,
    val price: Float,
    val oldPrice: Float,
    val currency: String?,
    val bonus: Float?,
    val promo: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * paymentType goes out as its enum name and bonus as a float, each behind a 0/1 flag. So bonus
     * = 5f writes 1, 5.0, while null writes only 0. promo becomes the int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(offerId)
            writeString(description)
            if (paymentType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(paymentType.name)
            }
            writeString(paymentId)
            writeString(subtitle)
            writeString(offerName)
            writeFloat(price)
            writeFloat(oldPrice)
            writeString(currency)
            if (bonus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(bonus)
            }
            writeInt(if (promo) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceCredit> = AnalyticEventsCreator(25)
    }
}
