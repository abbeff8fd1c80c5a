/*
 * Ignores the nullable success event itself and logs three things to the coordinator's analytics.
 * These are the popup autorefill success with the premium product ID, an autorefill-enabled change
 * placed in the chat popup, and an autorefill action.
 */
package unnamed

class ChatPopupHandler(
    private val host: ChatFlowCoordinator
) :
    (BillingSubscriptionSuccessEvent?) -> Unit {
    override operator fun invoke(p1: BillingSubscriptionSuccessEvent?) {
        host.run {
            analyticsService.logEvent(PaymentPopupAutorefillSuccessEvent(paymentUseCase.premiumUseCase.getProductId()))
            analyticsService.logEvent(
                AutorefillStatusChangeEvent(
                    enabled = true,
                    place = AutorefillStatusChangeEvent.AutorefillPlace.PopupInChat
                )
            )
            analyticsService.logAction(Autorefill(true))
        }
    }
}
