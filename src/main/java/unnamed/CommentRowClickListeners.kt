package unnamed

import android.view.View

/** A topic comment row's reply (0) and report (1) buttons. */
class CommentActionClickListener(
    private val item: TopicCommentItem,
    private val comment: NebulatalkComment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> item.action(ChatEvent.Reply(comment.id, CommentMention(comment.user.uuid, comment.user.nickname)))
            1 -> item.action(ChatEvent.Report2(comment.id, true))
        }
    }
}

/** A click of the app's grab-bag with two targets. 25: a topic comment's menu, about its author. */
class IndexedPairClickListener(private val index: Int, private val first: Any, private val second: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            25 -> (first as TopicCommentItem).action(ChatEvent.MemberEvent((second as NebulatalkComment).user))
        }
    }
}

/**
 * A click of the app's grab-bag with three targets. 5: a topic comment's like: the row shows the new
 * state at once (a like adds one, an unlike takes one, never below zero) and the row's action sends it.
 */
class IndexedTripleClickListener(
    private val index: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            5 -> {
                val comment = first as NebulatalkComment
                val binding = second as CommentItemBinding
                val meta = comment.meta
                meta.isLiked = !meta.isLiked
                meta.likeCount = if (meta.isLiked) meta.likeCount + 1 else maxOf(0, meta.likeCount - 1)
                binding.likeButton.setImageResource(if (meta.isLiked) genesis.nebula.R.drawable.ic_like_on else genesis.nebula.R.drawable.ic_like_off)
                binding.likesCount.text = meta.likeCount.formatCount()
                (third as TopicCommentItem).action(ChatEvent.Like(comment.id, meta.isLiked))
            }
        }
    }
}

/** A long comment's text opened in full: the row is laid out again for its new height. */
class CommentExpandedCallback(private val holder: CommentViewHolder) : () -> Unit {
    override fun invoke() {
        holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
    }
}
