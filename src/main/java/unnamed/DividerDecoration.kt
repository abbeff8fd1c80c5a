/*
 * Draws a divider drawable at the boundary between adjacent RecyclerView children, spanning the
 * parent's height inside its padding.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The drawable is loaded once at construction, and a missing resource throws there.
     */
    val divider: Drawable = ContextCompat.getDrawable(context, 2131231833)!!

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Draws a vertical divider centred on the right edge of every child except the last
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        // Stops one child short, so no divider follows the last child; with zero or one child
        // nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val right = parent.getChildAt(i).right
            // With intrinsic width 4 and child right edge 100, the bounds run from 98 to 102.
            val left = right - divider.intrinsicWidth / 2
            divider.setBounds(left, top, divider.intrinsicWidth + left, bottom)
            divider.draw(c)
        }
    }
}
