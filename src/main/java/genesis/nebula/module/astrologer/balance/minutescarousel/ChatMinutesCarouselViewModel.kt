package genesis.nebula.module.astrologer.balance.minutescarousel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AddContextSource
import unnamed.ChatMinutesCarouselState
import unnamed.BalancePopupRouter

/**
 * The minutes carousel of a chat whose balance ran out: the credit packages to swipe through; Top
 * up opens the balance, where the chosen package is bought, and closes the sheet; Close only closes it.
 */
class ChatMinutesCarouselViewModel(model: ChatMinutesCarouselSheetFragment.Model, private val balance: BalancePopupRouter) : ViewModel() {

    sealed class Action {
        object TopUp : Action()
        object Close : Action()
    }

    private val mutableState = MutableStateFlow(ChatMinutesCarouselState(model.credits, model.expertName, isClosed = false))
    val state: StateFlow<ChatMinutesCarouselState> = mutableState

    fun onAction(action: Action) {
        if (action == Action.TopUp) balance.openBalance(AddContextSource.BalancePage.BalancePageContext.ChatPage, true)
        mutableState.value = mutableState.value.copy(isClosed = true)
    }
}
