/*
 * Error callback that reports a Throwable to the purchase request's action. The text is built by
 * buildLogTag from "confirmPaymentData" and the error message, which may be null, and is then
 * wrapped as a text message in UiState.Success.
 */
package unnamed

import genesis.nebula.infrastructure.googlepay.model.GooglePayPurchaseRequest

class GooglePayErrorHandler(
    private val paymentHandler: GooglePayPurchaseHandler,
    private val request: GooglePayPurchaseRequest
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        request.action(
            UiState.Success(
                ScreenMessage.TextMessage(
                    GooglePayPurchaseHandler.buildLogTag("confirmPaymentData", error.message)
                )
            )
        )
    }
}
