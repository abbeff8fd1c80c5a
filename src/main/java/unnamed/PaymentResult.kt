/*
 * Sealed payment outcome: Idle, Success with an optional PurchaseRequest, or Error with a message;
 * PurchaseRequest is a plain holder, not a case.
 */
package unnamed

import genesis.nebula.infrastructure.googlepay.model.ShippingData

sealed class PaymentResult {
    object Idle : PaymentResult()
    class PurchaseRequest(
        val orderId: String?,
        val shippingData: ShippingData,
        val quantity: Int,
    )

    class Success(val purchase: PurchaseRequest?) : PaymentResult()
    class Error(val message: String) : PaymentResult()
}
