/*
 * Builds a single-line, centered grey text view whose size and padding come from the chat input
 * view's own dimensions, so it fits the input area's slot.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R
import genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput.AstrologerChatInputView
import kotlin.jvm.functions.Function0

internal class ChatInputTextFactory(
    private val context: Context,
    private val view: AstrologerChatInputView
) : Function0<View> {
    override fun invoke(): View {
        return AppCompatTextView(context)
            .apply {
                // A freshly generated id lets ConstraintLayout constraints refer to this view.
                id = View.generateViewId()
                // The width fills the parent, and the height equals the input's inputHeight so the
                // text takes the same vertical space.
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    view.inputHeight
                )
                // Horizontal padding is size16 on both sides, and the bottom padding matches the
                // input view's bottomPadding.
                setPadding(view.size16, 0, view.size16, view.bottomPadding)
                typeface = FontLoader.getFont(R.font.montserrat_medium, context)
                gravity = Gravity.CENTER
                setTextSize(COMPLEX_UNIT_SP, 12F)
                setTextColor(Color.parseColor("#9FA1A9"))
                maxLines = 1
                applyTranslationZ(12)
            }
    }
}
