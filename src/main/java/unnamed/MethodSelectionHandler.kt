/*
 * Handles a payment-method tap; selection and the change event happen only when its id differs
 * from the selected method's id, so tapping the current method again does nothing.
 */
package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

class MethodSelectionHandler(private val presenter: AutorefillPresenter) : (TokenizedMethod) -> Unit {

    override fun invoke(it: TokenizedMethod) {
        if (presenter.selectedMethod?.id != it.id) {
            presenter.selectMethod(true, it)
            presenter.analyticsService.logEvent(AnalyticsEvent3.DefaultPaymentMethodChangeTap(it))
        }
    }

}
