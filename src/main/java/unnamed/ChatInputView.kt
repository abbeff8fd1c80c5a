package unnamed

/**
 * Operations a view offers to a chat input flow: toggling loading, input and button, counter,
 * errors, messages and loader.
 */
interface ChatInputView {
    fun close()

    fun showError(errorType: ErrorKind)

    fun setButtonVisible(visible: Boolean)

    fun setLoadingVisible(visible: Boolean)

    fun setInputEnabled(visible: Boolean)

    fun setCounter(count: Int)

    fun showChatMessages(messages: List<SwitchItem>)

    fun hideKeyboard()

    fun dismiss()

    fun showLoader()
}
