package unnamed

/**
 * View operations the chat input needs, on top of FragmentHelperContract.
 */
interface ChatInputActions : FragmentHelperContract {
    fun showMessage(message: WebPage)
    fun hideKeyboard()
    fun showEmptyState()
}
