/*
 * On a click result, shows the router's empty state, refetches the chat's history and logs a
 * comment-delete tap. Any other result does nothing.
 */
package unnamed

import unnamed.NebulatalkEvent.Nebutalk3CommentDeleteTap

class ChatEventHandler(
    private val owner: NebulatalkRepliesPresenter,
    private val chatId: String
) : (StyledTextItemAction) -> Unit {

    override fun invoke(result: StyledTextItemAction) {
        when (result) {
            is StyledTextItemAction.Clicked -> {
                owner.apply {
                    router.showEmpty()
                    // The flag is true only when the presenter holds a topicId.
                    interactor.fetchChatHistory(chatId, topicId != null)
                    analyticsService.logEvent(Nebutalk3CommentDeleteTap)
                }
            }
        }
    }

}
