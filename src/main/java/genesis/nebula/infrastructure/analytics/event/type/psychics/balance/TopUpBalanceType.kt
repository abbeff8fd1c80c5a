/*
 * Describes how a balance top-up is paid: as an in-app purchase or through a payment method. Both
 * forms survive Parcel round-trips. The sealed base exposes a fixed key per variant, plus an
 * optional paymentKey that only Payment fills in. Payment writes a presence flag before the
 * optional method name, and its creator reads the flag first to decide whether a name follows.
 */
package genesis.nebula.infrastructure.analytics.event.type.psychics.balance

import android.os.Parcel
import android.os.Parcelable
import unnamed.PaymentMethodType

const val KEY_TOP_UP_BALANCE_TYPE_PAYMENT = "payment"
const val KEY_TOP_UP_BALANCE_TYPE_IAP = "iap"

sealed class TopUpBalanceType : Parcelable {
    abstract val key: String
    /**
     * Defaults to null, and only Payment overrides it, so Iap always reports no payment key.
     */
    open val paymentKey: String? = null

    data object Iap : TopUpBalanceType() {
        override val key: String = KEY_TOP_UP_BALANCE_TYPE_IAP

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Iap> = IapCreator()
    }

    class Payment(var payment: PaymentMethodType?) : TopUpBalanceType() {
        override val key: String = KEY_TOP_UP_BALANCE_TYPE_PAYMENT
        /**
         * This is a getter rather than a stored value, so it reflects the current payment after
         * reassignment: null payment gives null, otherwise the method's id.
         */
        override val paymentKey: String?
            get() = payment?.id

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a presence flag first: a set method writes 1 followed by its enum name, and a
            // null method writes only 0.
            payment?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: run {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment? {
                val isNotNull = parcel.readInt()
                // A flag of 0 means nothing else was written, so reading stops here and yields
                // Payment(null). Any other flag is followed by an enum name that valueOf must
                // recognise.
                if (isNotNull == 0) return Payment(payment = null)
                return Payment(payment = PaymentMethodType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
