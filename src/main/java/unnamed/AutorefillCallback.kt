/*
 * When autorefill settings arrive, this callback passes them to the presenter and then applies the
 * tokenized state using the enabled flag captured at construction, in that order.
 */
package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentAutoRefillSettings

class AutorefillCallback(
    private val viewModel: AutorefillPresenter,
    private val isEnabled: Boolean
) : (PaymentAutoRefillSettings) -> Unit {
    override fun invoke(autorefillDto: PaymentAutoRefillSettings) {
        AutorefillPresenter.onAutorefillLoaded(viewModel, autorefillDto)
        AutorefillPresenter.applyTokenizedState(viewModel, isEnabled)
    }
}
