/*
 * Runs a payment for the order price through availabilityChecker and, on success, forwards the
 * purchase details to the payment repository. Every outcome is reported back through the request's
 * action callback. A success first reports Empty, then Success with either the server response or
 * an error-message wrapper. Immediate Error or Idle results are reported directly. Only one
 * repository call is tracked at a time, in disposable.
 */
package unnamed

import genesis.nebula.infrastructure.googlepay.model.GooglePayPurchaseRequest
import genesis.nebula.infrastructure.googlepay.model.PaymentData
import genesis.nebula.infrastructure.googlepay.model.map
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class GooglePayPurchaseHandler(
    private val paymentRepository: PaymentRepository,
    private val schedulers: ResultCallback14,
    private val availabilityChecker: ActivityResultListener,
) : GooglePayPurchaser {

    private var disposable: Disposable? = null

    override fun checkAvailability(function: (Boolean) -> Unit) {
        availabilityChecker.observeVisibility(function)
    }

    override fun purchase(request: GooglePayPurchaseRequest) {
        availabilityChecker.animateTo(request.orderPrice) { result ->
            when (result) {
                is PaymentResult.Success -> {
                    request.action(UiState3.Empty)

                    // Only non-null order fields are added, so the map may be empty.
                    val extras = mutableMapOf<String, String>()
                    request.orderId?.let { extras["order_id"] = it }
                    request.orderType?.let { extras["order_type"] = it }
                    request.productId?.let { extras["product_id"] = it }

                    val data = PaymentData(
                        result.purchase!!.quantity,
                        result.purchase.orderId.orEmpty(),
                        result.purchase.shippingData.email,
                        extras,
                        request.isSubscription
                    )

                    // Disposes any earlier repository call so its result can no longer reach an
                    // older request's callback.
                    disposable?.dispose()
                    val observer = paymentRepository.pay(data.map())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            request.action(UiState3.Success(response))
                        },
                        { error ->
                            request.action(UiState3.Success(ScreenMessage.TextMessage(error.message.orEmpty())))
                        })
                    disposable = observer
                }
                is PaymentResult.Error -> {
                    request.action(UiState3.Success(ScreenMessage.TextMessage(result.message)))
                }
                is PaymentResult.Idle -> {
                    // An Idle result is reported as a cancellation.
                    request.action(UiState3.Cancelled)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildLogTag(method: String?, message: String?) =
            GooglePayPurchaseHandler::class.java.simpleName + " " + method + " " + message
    }
}
