/*
 * Rounds a view's corners by giving it an outline provider and turning on clipping, so drawing
 * outside the rounded rectangle is cut off.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

fun applyRoundedOutline(
    cornerRadius: Int,
    view: View,
) {
    view.outlineProvider = RoundedOutlineProvider(view, cornerRadius)
    // Without clipping, the outline would only shape shadows.
    view.clipToOutline = true
}

/** The view's bounds with corners of [cornerRadius] dp. */
class RoundedOutlineProvider(private val view: View, private val cornerRadius: Int) : ViewOutlineProvider() {
    override fun getOutline(target: View, outline: Outline) {
        outline.setRoundRect(0, 0, target.width, target.height, view.context.dpToPx(cornerRadius).toFloat())
    }
}
