/*
 * Builds a new divider view on each call. The view is full width and 176 dp tall, with the style's
 * horizontal margin on both sides.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class DividerViewFactory2(
    val context: Context,
    val style: DividerStyle
) : () -> View {

    override fun invoke(): View {
        return View(context).apply {
            // A generated id lets a constraint layout refer to each new view.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                176.dp
            ).also {
                it.marginStart = style.horizontalMargin
                it.marginEnd = style.horizontalMargin
            }
            this.changeBackground(8, "#111836")
        }
    }
}
