/*
 * Draws grid dividers on the RecyclerView canvas. For each child it centres a vertical divider on
 * the right edge, unless the cell is in the last column. It centres a horizontal divider on the
 * bottom edge, unless the cell is in the last row.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridDividerDecoration(
    private val rowCount: Int,
    private val columnCount: Int,
    private val horizontalDivider: Drawable,
    private val verticalDivider: Drawable
) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount - 1) {
            // The cell's column and row come from the child index. With columnCount 3, index 5
            // gives column 2 (no vertical divider) and row 1 (horizontal divider unless rowCount
            // is 2).
            if (i % columnCount != columnCount - 1) {
                val child: View = parent.getChildAt(i)
                // Half the intrinsic width sits on each side of the edge: a width of 4 with right
                // at 100 gives 98 to 102.
                val left: Int =
                        child.getRight() - verticalDivider.getIntrinsicWidth() / 2
                val right: Int = left + verticalDivider.getIntrinsicWidth()
                verticalDivider.setBounds(left, child.getTop(), right, child.getBottom())
                verticalDivider.draw(c)
            }
            if (i / columnCount != rowCount - 1) {
                val child: View = parent.getChildAt(i)
                val top: Int =
                        child.getBottom() - horizontalDivider.getIntrinsicHeight() / 2
                val bottom: Int = top + horizontalDivider.getIntrinsicHeight()
                horizontalDivider.setBounds(child.getLeft(), top, child.getRight(), bottom)
                horizontalDivider.draw(c)
            }
        }
    }
}
