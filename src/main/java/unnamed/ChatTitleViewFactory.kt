/*
 * Each call builds a new text view with a generated id, 16sp text, a loaded font and the chat
 * message color selector. It is laid out in a ConstraintLayout, pinned to the parent's start, top
 * and bottom, with its end tied to the start of the label from parentView.labelOf().
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import genesis.nebula.R

internal class ChatTitleViewFactory(
    private val context: Context,
    private val parentView: LabelledTitleView,
) : Function0<AppCompatTextView> {
    override fun invoke(): AppCompatTextView = AppCompatTextView(context).apply {
        id = View.generateViewId()
        textSize = 16f
        typeface = FontLoader.load(R.font.pe_new_time, context)
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.chat_message_text_selector
            )
        )
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            startToStart = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            endToStart = parentView.labelOf().id
            // The 8dp gap to the label drops to 0 when the label is gone, because goneEndMargin is
            // 0.
            marginEnd = context.dpToPx(8)
            goneEndMargin = 0
        }
    }
}
