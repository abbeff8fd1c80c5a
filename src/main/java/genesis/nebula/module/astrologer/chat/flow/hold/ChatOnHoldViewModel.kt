package genesis.nebula.module.astrologer.chat.flow.hold

import android.os.CountDownTimer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import unnamed.AddContextSource
import unnamed.ChatOnHoldState
import unnamed.BalancePopupRouter

/**
 * The on-hold pop-up of a chat whose balance ran out: the astrologer holds the chat for the time
 * left; Refill opens the balance (its products) and closes the pop-up, Dismiss only closes it, as
 * does the end of the hold.
 */
class ChatOnHoldViewModel(input: ChatOnHoldPopupFragment.Input, private val balance: BalancePopupRouter) : ViewModel() {

    private val mutableState = mutableStateOf(ChatOnHoldState(input.expertName, input.productData.price, input.milliseconds, isClosed = false))
    val state: State<ChatOnHoldState> = mutableState

    private val timer = object : CountDownTimer(input.milliseconds, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mutableState.value = mutableState.value.copy(millisLeft = millisUntilFinished)
        }

        override fun onFinish() = dismissPopup()
    }.start()

    fun refillButtonClick() {
        balance.openBalance(AddContextSource.BalancePage.BalancePageContext.ChatPage, true)
        dismissPopup()
    }

    fun dismissPopup() {
        timer.cancel()
        mutableState.value = mutableState.value.copy(isClosed = true)
    }

    override fun onCleared() = timer.cancel()
}
