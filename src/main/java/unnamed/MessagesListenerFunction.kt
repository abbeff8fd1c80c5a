package unnamed

/**
 * Callback that hands a received message list to the message list view's onGetMessages.
 */
class MessagesListenerFunction(
	private val messageListView: MessageListView
) : Function1<List<Any>, Unit> {
	override fun invoke(messages: List<Any>) {
		messageListView.onGetMessages(messages)
	}
}
