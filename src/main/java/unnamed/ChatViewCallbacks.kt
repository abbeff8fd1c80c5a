package unnamed

import genesis.nebula.module.common.model.WebPage

/**
 * Chat screen operations. Each call updates the UI and returns nothing to the caller.
 */
interface ChatViewCallbacks : FragmentHelperContract {
    fun showStyledContent(content: StyledTextItem2)
    fun showMessage(data: NotificationDialogData)
    fun showSuggestions(items: List<PaymentMethod3>)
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
