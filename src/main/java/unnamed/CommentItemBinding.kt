package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.ReadMoreTextView

/**
 * The view binding of a topic comment's row (item_nebulatalk_comment_item): the author's avatar and
 * name, the text, the date, and the reply, like, menu, report and replies buttons.
 */
class CommentItemBinding(
    private val rootView: ConstraintLayout,
    val avatarInitials: TextView,
    val avatar: CardView,
    val commentText: ReadMoreTextView,
    val date: AppCompatTextView,
    val replyButton: AppCompatButton,
    val likeButton: AppCompatImageButton,
    val likesCount: TextView,
    val menuButton: AppCompatImageButton,
    val name: AppCompatTextView,
    val reportButton: AppCompatButton,
    val repliesButton: AppCompatButton,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The view binding of the topic comments' header row (item_nebulatalk_comment_header): its one button. */
class ItemCompatibilityBinding(private val rootView: ConstraintLayout, val button: AppCompatButton) : ViewBinding {
    override fun getRoot(): View = rootView
}
