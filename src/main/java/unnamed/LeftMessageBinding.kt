package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.bubble.BubbleLayout

/** The view binding of layout item_chat_left_message: a message from the astrologer or support. */
class LeftMessageBinding(
    private val rootView: ConstraintLayout,
    val bubble: BubbleLayout,
    val chatTimeView: ChatTimeBinding,
    val date: AppCompatTextView,
    val senderName: AppCompatTextView,
    val text: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
