/*
 * Declares the operations a presenter can call on a chat screen view, such as showing paywalls,
 * messages, suggestions, replies, web dialogs and empty or error states, and hiding progress,
 * loading and the keyboard.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

interface ChatViewCallbacks : FragmentHelperContract {
    fun showPaywall(content: ConfirmationDialogModel)
    fun showMessage(data: NotificationDialogData)
    fun showSuggestions(items: List<TokenizedMethod>)
    fun showAvatar(destination: ScreenDestination)
    fun hideProgress()
    fun showReply(data: NotificationDialogData)
    fun showRetry()
    fun showError()
    fun clearInput()
    fun hideKeyboard()
    fun showInput()
    fun scrollToBottom()
    fun closeScreen()
    fun hideLoading()
    fun showEmpty()
    fun showDialog(page: WebPage)
}
