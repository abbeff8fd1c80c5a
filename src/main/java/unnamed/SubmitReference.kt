package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

/** Pays with the saved method the user picked: the payment sheet's presenter takes it from here. */
class SubmitReference(private val presenter: ModelViewPresenter) : (TokenizedMethod) -> Unit {
    override fun invoke(method: TokenizedMethod) {
        val model = presenter.model ?: return
        StickyEventBus.postEvent(TokenizedEntry(model.weight, model.name, method))
        presenter.view?.onRetry()
    }
}
