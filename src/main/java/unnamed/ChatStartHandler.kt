/*
 * Handles the result pair of a chat start or a sent message: a non-null primary value counts as
 * success, and otherwise secondary holds the error. On success it sends analytics, and in start
 * mode it also opens a retry alert and sets the balance context; it then clears the pending
 * request. On failure it pushes a retry when balance is too low or opens an alert, and then tracks
 * the source.
 */
package unnamed

import genesis.nebula.R

internal class ChatStartHandler(
    private val viewModel: AstrologersView<*, *, *>,
    private val isStarting: Boolean,
    private val source: String
) : (SettingsPair) -> Unit {

    override fun invoke(p1: SettingsPair) {
        val xt = p1
        // The request model is cleared before either branch, so it is reset on success and failure
        // alike.
        viewModel.requestHolder.model = null

        // The lambda ends in an assignment and so returns Unit, which makes tx null only when
        // primary is null.
        val tx = xt.primary?.let { _ ->
            if (isStarting) {
                AstrologersView.openRetryAlert(ChatRetryAction(viewModel))
                viewModel.chatData.title?.also {
                    viewModel.analytics.send(AstrologerChatEvent.ChatQuestionSentSuccess(it))
                }
                viewModel.balanceContext = BalanceDialog.Chat.BalanceContext.UnableStartChatAfterChat
            } else {
                // Online status is checked first, so an online astrologer in messenger mode is
                // reported as LiveChat, not Messenger.
                val type = if (viewModel.chatData.status == AstrologerStatusFilter.ONLINE) {
                    AstrologerChatEvent.ChatSendMessageSuccess.ChatType.LiveChat
                } else if (viewModel.isMessengerStart) {
                    AstrologerChatEvent.ChatSendMessageSuccess.ChatType.Messenger
                } else {
                    AstrologerChatEvent.ChatSendMessageSuccess.ChatType.Offline
                }
                // first interaction with astrologer in Messenger
                if (viewModel.isMessengerStart && viewModel.isFirst) {
                    // isFirst is cleared at once, so the start event and the timer reset happen
                    // only until something sets it again.
                    viewModel.isFirst = false
                    viewModel.resetTimer()
                    val analytics = viewModel.analytics
                    val chatData = viewModel.chatData
                    val price = viewModel.chatData.onlinePrice
                    analytics.send(AstrologerChatEvent.MessengerStartSuccess(chatData.astrologerName, price))
                }
                viewModel.chatData.title?.also {
                    viewModel.analytics.send(AstrologerChatEvent.ChatSendMessageSuccess(it, type))
                }
            }
            // The pending request is cleared only on success; failure keeps it for the retry check
            // below.
            viewModel.pendingRequest = null
        }

        if (tx == null) {
            val error = xt.secondary
            // Both a low-balance error type and this exact error message lead to a retry; the flag
            // passed tells whether a request is still pending.
            if (error?.type == ChatErrorType.NOT_ENOUGH_BALANCE) {
                viewModel.pushRetry(viewModel.retryContext, viewModel.pendingRequest != null)
            } else {
                val message = error?.message
                if (message != null) {
                    if (message == NOT_ENOUGH_BALANCE_EXCEPTION) {
                        viewModel.pushRetry(viewModel.retryContext, viewModel.pendingRequest != null)
                    } else {
                        viewModel.openAlert(viewModel.context.getString(R.string.alert_oops_title), message)
                    }
                } else {
                    // With no error or no message, openAlert is called without arguments.
                    viewModel.openAlert()
                }
            }
            // The source is tracked only on failure.
            viewModel.trackSource(source)
        }
    }

    private companion object {
        const val NOT_ENOUGH_BALANCE_EXCEPTION = "Not enough balance for start chat"
    }
}
