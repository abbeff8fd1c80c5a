/*
 * Builds a title view each time it is invoked: white 24sp text centered in a 56dp-high FrameLayout
 * area inset 64dp on each side, using a font from FontLoader.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

class TitleViewFactory(
    val context: Context
) : () -> View {
    override fun invoke(): View =
        AppCompatTextView(context).apply {
            // Each call generates a new id, so two titles from one factory never share an id.
            id = View.generateViewId()

            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(56)
            ).apply {
                marginStart = dpToPx(64)
                marginEnd = dpToPx(64)
            }

            setTextColor(Color.WHITE)
            setText(2131953034)
            textSize = 24f
            gravity = Gravity.CENTER

            typeface =
                FontLoader.load(2131296258, this@TitleViewFactory.context)
        }
}
