/*
 * A serializable sealed choice between a payment source and the single iap source, each with its
 * type string.
 */
package unnamed

import java.io.Serializable

sealed class PurchaseSource: Serializable {
    class PaymentSource(var paymentMethod: ChatBalancePaymentType? = null): PurchaseSource() {
        override val type: String = "payment"
        override fun getKey(): String? {
            return paymentMethod?.key
        }
    }
    object IapSource: PurchaseSource() {
        override val type: String = "iap"
    }

    abstract val type: String
    /**
     * The default key is null; only PaymentSource overrides it, with its method's key.
     */
    open fun getKey(): String? {
        return null
    }
}
