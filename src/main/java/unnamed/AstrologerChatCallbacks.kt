package unnamed

/**
 * What the chat with an astrologer shows: its messages, the input (its mode, its text and whether
 * it takes text), short messages, and who the chat is with.
 */
interface AstrologerChatCallbacks {
    fun setupChat()

    /** Shows the input, in the mode [item] names. */
    fun onSelect(item: ActionItem)

    /** Hides the input. */
    fun onDismiss()

    fun onTextChanged(textLength: Int)

    fun onLinkClick()

    fun showText(message: String)

    /** Shows [messages], oldest first; [start] messages are new at the end. */
    fun observeMessages(start: Int, messages: ArrayList<ChatComponent>, resetPosition: Boolean)

    fun setInputEnabled(enabled: Boolean)

    /** The astrologer's name and what the chat is doing now. */
    fun showTitle(title: String, subtitle: String)

    /** The text typed in the input, which is then cleared. */
    fun takeInput(): String
}
