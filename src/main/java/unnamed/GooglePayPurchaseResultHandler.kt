/*
 * Callback for a Google Pay purchase result that branches on the order status. Declined and Failed
 * orders are reported through request.action. Pending orders are handed on with a fresh result
 * handler built from the same purchase handler and request. Any other status does nothing.
 */
package unnamed

import genesis.nebula.infrastructure.googlepay.model.GooglePayPurchaseRequest

internal class GooglePayPurchaseResultHandler(
    val purchaseHandler: GooglePayPurchaseHandler,
    val request: GooglePayPurchaseRequest,
) : (ResultHolder) -> Unit {

    override operator fun invoke(result: ResultHolder) {
        val orderInfo = result.success
        when (orderInfo.status) {
            OrderStatus.Declined -> {
                // The warning text is taken from the subtitle, else the title, else the first
                // message; it is null if all are missing or messages is empty. The branch yields
                // true only when a warning exists.
                val handled = result.warning?.let { warning ->
                    val warningText = warning.subtitle ?: warning.title ?: warning.messages.getOrNull(0)
                    request.action(
                        PurchaseState.Error(
                            PurchaseError.Message(GooglePayPurchaseHandler.buildLogTag("handlePurchaseStatus", warningText))
                        )
                    )
                    true
                } ?: false
                // A decline with no warning still reports an error, using a fixed message.
                if (!handled) {
                    val message = "SolidOrderStatus Declined but no error"
                    request.action(
                        PurchaseState.Error(
                            PurchaseError.Message(GooglePayPurchaseHandler.buildLogTag("handlePurchaseStatus", message))
                        )
                    )
                }
            }

            OrderStatus.Failed -> {
                // The fallback message may be null, and it is passed through as is.
                request.action(PurchaseState.Failed(result.fallback?.message))
            }

            OrderStatus.Pending -> {
                // The pending order's message and id go to the scheduler along with a new
                // GooglePayResultHandler sharing this request.
                purchaseHandler.schedulers.execute(
                    orderInfo.message,
                    orderInfo.orderId,
                    GooglePayResultHandler(purchaseHandler, request),
                )
            }

            else -> Unit
        }
    }
}
