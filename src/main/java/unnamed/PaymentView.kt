/*
 * Declares the payment flow's view calls: show an order, report an error, open checkout with
 * product details, hide loading and react to cancellation.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails

interface PaymentView {
    fun showOrder(orderPayload: DynamicOfferState?)

    fun showPaymentError(message: String?)

    fun openCheckout(orderPayload: String?, checkoutId: String?, analyticsItem: ProductDetails)

    fun hideLoading()

    fun onPaymentCancelled()
}
