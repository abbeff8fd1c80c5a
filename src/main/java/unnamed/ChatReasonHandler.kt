/*
 * When an offer dialog closes, removes the attached view from the chat repository (if any),
 * handles the reason, then finishes the chat.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class ChatReasonHandler(
    private val owner: LiveChatPresenter
) : Function1<OfferDialogConfig.CloseReason, Unit> {
    override fun invoke(reason: OfferDialogConfig.CloseReason) {
        owner.view?.also(owner.getChatRepository()::removeChat)
        owner.handleCloseReason(reason)
        owner.finishChat()
    }
}
