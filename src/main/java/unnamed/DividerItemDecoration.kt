/*
 * Draws a drawable divider below RecyclerView children, reserving its intrinsic height as each
 * item's bottom offset; flags add one above the first child and one below the last.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
	val divider: Drawable,
	private val drawFirstDivider: Boolean = false,
	private val drawLastDivider: Boolean = false,
) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		outRect.bottom = divider.intrinsicHeight
	}

	override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		val childCount = parent.childCount
		val left = parent.paddingLeft
		val right = parent.width - parent.paddingRight

		for (i in 0 until childCount) {
			// Index is among attached children, not adapter items; breaking is enough because this
			// is the final iteration.
			if (i == childCount - 1 && !drawLastDivider)
				break

			val child = parent.getChildAt(i) ?: break
			val params = child.layoutParams as RecyclerView.LayoutParams
			// The bottom margin is added so the divider lands in the space reserved by
			// getItemOffsets.
			val top = child.bottom + params.bottomMargin

			divider.setBounds(left, top, right, top + divider.intrinsicHeight)
			divider.draw(canvas)

			if (i == 0 && drawFirstDivider) {
				divider.setBounds(
					left, child.top, right, child.top + divider.intrinsicHeight
				)
				divider.draw(canvas)
			}
		}
	}
}
