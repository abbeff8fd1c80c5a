/*
 * Adds spacing around RecyclerView items: a large gap under the header at position 0, then
 * two-column gutters.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    val smallSpacing = 8.dp
    val largeSpacing = 16.dp

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item is a header; the items after it are laid out in two columns.
        when (val position = parent.getChildAdapterPosition(view)) {
            0 -> outRect.bottom = largeSpacing
            else -> {
                // Odd positions are left-column cells and even positions from 2 are right-column
                // cells: position 3 gets 16dp left and 8dp right, position 4 gets 8dp left and
                // 16dp right, so outer edges are wider than the middle gutter.
                when {
                    (position - 1) % 2 == 0 -> {
                        outRect.left = largeSpacing
                        outRect.right = smallSpacing
                    }
                    position % 2 == 0 -> {
                        outRect.right = largeSpacing
                        outRect.left = smallSpacing
                    }
                    else -> {
                        outRect.right = smallSpacing
                        outRect.left = smallSpacing
                    }
                }
                outRect.bottom = largeSpacing
            }
        }
    }
}
