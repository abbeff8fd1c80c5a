/*
 * Turns a purchase result into a UI state and passes it to the request's action: Empty becomes
 * Cancelled, Message becomes Success with its text, and Value becomes Error with its value or
 * orEmpty() of it when null.
 */
package unnamed

import genesis.nebula.infrastructure.googlepay.model.GooglePayPurchaseRequest

class GooglePayResultHandler(
    private val presenter: GooglePayPurchaseHandler,
    private val request: GooglePayPurchaseRequest,
) : Function1<ResultState2, Unit> {
    override fun invoke(message: ResultState2) {
        val action = request.action
        when (message) {
            ResultState2.Empty -> action(UiState3.Cancelled)
            is ResultState2.Message -> action(UiState3.Success(ScreenMessage.TextMessage(message.message)))
            is ResultState2.Value -> action(UiState3.Error(message.value.orEmpty()))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
