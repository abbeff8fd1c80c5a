/*
 * Creates a new single-line, centered, white 16sp text view on each call, sized for a
 * ConstraintLayout. Width MATCH_CONSTRAINT lets the constraints set it, and the height comes from
 * config.textHeight. Each view gets a freshly generated id, so several can coexist in one layout
 * and be targeted by constraints.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class TextViewFactory2(val context: Context, val config: LayoutConfig) : () -> AppCompatTextView {
    override fun invoke() = AppCompatTextView(context).apply {
            id = View.generateViewId()
            layoutParams =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, config.textHeight)
            typeface = FontLoader.getFont(2131296262, this@TextViewFactory2.context)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.WHITE)
            maxLines = 1
            applyTextPadding(this, 16)
        }
}
