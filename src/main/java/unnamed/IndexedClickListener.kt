package unnamed

import android.view.View
import genesis.nebula.model.remotedata.CommentReplies
import genesis.nebula.module.astrologer.view.PromoBalanceButtonView

/**
 * A click the app dispatches by its index. 26: the balance offer's button hands its model to the
 * model's action, as a typed state. 9: a topic comments' header button runs its callback. 10: a topic
 * comment's replies are asked for (CommentReplies on the app's bus).
 */
class IndexedClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            26 -> (target as PromoBalanceButtonView).model?.let { it.action(FeedItemAction.TypedState(it)) }
            9 -> (target as CommentsHeaderItem).callback()
            10 -> (target as TopicCommentItem).let { StickyEventBus.postEvent(CommentReplies(parentId = it.comment.id, targetCommentId = it.comment.id)) }
        }
    }
}
