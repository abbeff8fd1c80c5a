package unnamed

import kotlin.jvm.internal.Lambda

// Sends the text typed in the comment field as a comment on the post, or a reply to the comment
// the field was opened for (the field's AuthTokens hold its id as refreshToken).
class CommentSendHandler(
    val owner: PostDetailPresenter
) : Lambda<Unit>(2), (ActionItem.Receiver, String) -> Unit {
    override fun invoke(p1: ActionItem.Receiver, p2: String) {
        // The item must be the field's AuthTokens, or the cast throws ClassCastException.
        owner.eventHandler(ReplyTarget.Compose(p2, (p1 as AuthTokens).refreshToken))
    }
}
