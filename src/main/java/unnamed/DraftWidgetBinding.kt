package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.bubble.BubbleLayout

/** The view binding of layout item_chat_draft_widget: the invitation to start the chat. */
class DraftWidgetBinding(
    private val rootView: BubbleLayout,
    val image: AppCompatImageView,
    val chatButton: AppCompatButton,
    val message: AppCompatTextView,
    val offerLabel: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): BubbleLayout = rootView
}
