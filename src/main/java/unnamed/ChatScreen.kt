package unnamed

/**
 * Chat screen view: messages, progress toggling and the chat user's state.
 */
interface ChatScreen : BaseScreenView {
    fun showMessages(message: StyledTextItem2)
    fun showProgress()
    fun hideProgress()
    fun showChatState(user: ChatUser)
}
