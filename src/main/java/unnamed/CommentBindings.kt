/*
 * Holds bindings for each kind of comment-list row. Each binding gets its views through its
 * constructor and returns its ConstraintLayout root. Only the sub-header binding inflates its own
 * layout, and WriteReplyViewHolder wraps the reply-prompt binding and removes its click handler
 * when cleared.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.common.view.ReadMoreTextView
import genesis.nebula.module.nebulatalk.common.view.RepliesDecoratorView

// The view bindings of a post's comment rows (layouts item_nebulatalk_comment,
// item_nebulatalk_comment_header, item_nebulatalk_view_replies and item_nebulatalk_write_reply).

class CommentBinding(
    private val rootView: ConstraintLayout,
    val avatarText: AppCompatTextView,
    val avatarCard: CardView,
    val commentText: ReadMoreTextView,
    val container: ConstraintLayout,
    val date: AppCompatTextView,
    val direct: AppCompatButton,
    val likeButton: AppCompatImageButton,
    val likesText: TextView,
    val authorName: AppCompatTextView,
    val replyButton: AppCompatButton,
    val replyDecorator: RepliesDecoratorView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/**
 * Exposes only the replies-count text, because the header row needs nothing else.
 */
class SubHeaderBinding(private val rootView: ConstraintLayout, val repliesCount: TextView) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SubHeaderBinding {
            // Inflates with attach set to false so the parent only supplies layout params, and the
            // list adds the row itself; the cast throws if the layout root is not a
            // ConstraintLayout.
            val root = inflater.inflate(R.layout.item_nebulatalk_comment_header, parent, false)
            // The header's button is exposed as a TextView, so callers can set its text but reach
            // no button-only API.
            return SubHeaderBinding(root as ConstraintLayout, root.findViewById(R.id.nebulatalkCommentHeaderButton))
        }
    }
}

/**
 * The row that expands a comment's replies; the progress bar and the button share the row's space.
 */
class ReplyItemBinding(
    private val rootView: ConstraintLayout,
    val replyDecorator: RepliesDecoratorView,
    val progress: ProgressBar,
    val viewRepliesButton: AppCompatButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/**
 * The prompt row that opens a reply, with the avatar shown beside the replies decorator.
 */
class WriteReplyBinding(
    private val rootView: ConstraintLayout,
    val avatarText: TextView,
    val avatarCard: CardView,
    val replyDecorator: RepliesDecoratorView,
    val writeReply: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** The row that opens a reply to a comment. */
class WriteReplyViewHolder(val binding: WriteReplyBinding) : BaseViewHolder(binding.root) {
    /**
     * Removing the listener keeps a reused holder from still reacting to the old item's click.
     */
    override fun clear() {
        binding.writeReply.setOnClickListener(null)
    }
}
