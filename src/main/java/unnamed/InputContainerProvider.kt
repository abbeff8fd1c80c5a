/*
 * Builds a fresh OutputRecyclerView on each call, with a new id, full width and as tall as the
 * chat input view plus its extra height.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput.AstrologerChatInputView

class InputContainerProvider(
    val context: Context, val inputView: AstrologerChatInputView
) : BaseLambda(0), Function0<View> {
    override fun invoke(): View = OutputRecyclerView(this@InputContainerProvider.context)
        .apply {
            id = View.generateViewId()
            // A width of -1 is MATCH_PARENT; the height adds both input values, e.g. 120 + 24
            // gives 144. On a view not yet attached, rootView is the view itself.
            this.rootView.layoutParams = ConstraintLayout.LayoutParams(
                -1, this@InputContainerProvider.inputView.getInputContainerHeight() + this@InputContainerProvider.inputView.additionalHeight
            )
        }
}
