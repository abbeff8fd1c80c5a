package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.bubble.BubbleLayout

/** The day separator above a chat's first message of a day. */
class ChatTimeViewBinding(private val rootView: AppCompatTextView, val time: AppCompatTextView) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** A message of another member (item_chat2_left_message): its bubble, author, text and time. */
class LeftMessageBinding2(
    private val rootView: ConstraintLayout,
    val bubble: BubbleLayout,
    val chatTimeView: ChatTimeViewBinding,
    val date: AppCompatTextView,
    val text: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** A message of the user (item_chat2_right_message): its bubble, text and time. */
class RightMessageBinding2(
    private val rootView: ConstraintLayout,
    val bubble: BubbleLayout,
    val chatTimeView: ChatTimeViewBinding,
    val date: AppCompatTextView,
    val text: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The loader row of a chat's older messages. */
typealias PaginationLoaderNebulatalkItem = PaginationLoaderItem
