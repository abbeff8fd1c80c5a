/*
 * Starts loading the current chat through the view model's chat interactor, sending messages,
 * missing sessions and errors to callbacks built on the same view model.
 */
package unnamed

internal class ChatLoadAction(private val viewModel: MessageListView<AstrologersState, FeatureActions, AstrologersView>) :
    Function0<Unit> {
    override fun invoke() {
        // Does nothing when the chat arguments carry no chatId.
        val chatDetails = viewModel.chatArgs().chatId ?: return
        val selectionSource = ChatRequest(chatDetails, viewModel.chatSource, 4)

        val disposable = viewModel.chatInteractor().loadChat(
            request = selectionSource,
            messagesCallback = MessagesCallback(viewModel),
            missingSessions = MissingSessionsCallback(viewModel),
            errorReporter = ErrorReporter(viewModel)
        )
        // When disposables is null, the disposable is not stored.
        viewModel.disposables?.add(disposable)
    }
}
