package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.bubble.BubbleLayout

/** The view binding of layout item_chat_right_message: a message of the user, with its read mark. */
class RightMessageBinding(
    private val rootView: ConstraintLayout,
    val bubble: BubbleLayout,
    val chatTimeView: ChatTimeBinding,
    val date: AppCompatTextView,
    val image: AppCompatImageView,
    val text: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
