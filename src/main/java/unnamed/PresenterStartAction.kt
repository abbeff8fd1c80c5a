package unnamed

import genesis.nebula.module.astrologer.chat.flow.collectcontacts.CollectContactsEvent

/** Hands the collect-contacts screen's bus events to its presenter (kind 22: the contacts screen). */
class PresenterStartAction(private val presenter: CollectContactsPresenter, val kind: Int) : (CollectContactsEvent) -> Unit {
    override fun invoke(event: CollectContactsEvent) = presenter.onEvent(event)
}
