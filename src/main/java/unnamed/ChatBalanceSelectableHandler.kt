package unnamed

import genesis.nebula.module.astrologer.balance.mainselectable.ChatBalanceSelectableFragment
import genesis.nebula.module.astrologer.balance.mainselectable.ChatBalanceSelectablePresenterImpl

/** The selectable balance screen's update handler (its case number of the switch): a balance update goes to the screen's presenter. */
class ChatBalanceSelectableHandler(
    private val screen: ChatBalanceSelectableFragment,
    @Suppress("UNUSED_PARAMETER") case: Int,
) : (ChatBalanceUpdateEvent) -> Unit {
    override fun invoke(event: ChatBalanceUpdateEvent) {
        (screen.presenter as ChatBalanceSelectablePresenterImpl).onBalanceUpdated(event)
    }
}
