/*
 * Error callback that shows the throwable through the coordinator with false, then tracks a
 * PaymentBuyErrorEvent analytics event.
 */
package unnamed

internal class ErrorHandler5(private val viewModel: ChatFlowCoordinator) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.showError(error, false)
        AnalyticsHelper.track(viewModel.getAnalyticsService(), PaymentEvent.PaymentBuyErrorEvent("Unexpected error"))
    }
}
