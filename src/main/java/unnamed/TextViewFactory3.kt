/*
 * Builds a new AppCompatTextView on each call. It gets a generated id, match-constraint width and
 * wrap-content height for a ConstraintLayout parent, a font from FontManager, start gravity, and
 * 14sp white text capped at two lines, and TextHelper.applyStyle runs last.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class TextViewFactory(
    val context: Context
) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView {
        val compatTextView = AppCompatTextView(context)
        // A unique generated id lets ConstraintLayout constraints refer to this view.
        compatTextView.id = View.generateViewId()
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        compatTextView.layoutParams = layoutParams
        compatTextView.typeface = FontManager.getFont(2131296261, context)
        compatTextView.gravity = Gravity.START
        compatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        compatTextView.setTextColor(Color.WHITE)
        compatTextView.maxLines = 2
        TextHelper.applyStyle(compatTextView, 14)
        return compatTextView
    }
}
