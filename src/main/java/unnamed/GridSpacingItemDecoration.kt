/*
 * Decorates grid items with spacing. The first row gets no top offset and every later row gets
 * spacing on top. Horizontally, the first column has no left offset and the last column no right
 * offset, and each gap between neighbours is split so that the two sides add up to spacing.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {
    // Set once a row's first item is laid out, cleared by the items after it
    private var leftPending = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Worked example with width 1000, spacing 20 and 3 spans: unfilledSpacing is 960 and
        // largeSpacing is 333 - 320 = 13. Column 0 then gets right 13, the middle column gets 7 on
        // each side, and the last column gets left 13, so each gap is 13 + 7 = 20.
        val unfilledSpacing = parent.width.toFloat() - spacing * (spanCount - 1)
        val largeSpacing = (parent.width / spanCount) - (unfilledSpacing / spanCount).toInt()
        // A view with no adapter position gives -1. It then gets top 0 and falls into the
        // last-column branch, because (-1 + 1) % spanCount is 0.
        val position = parent.getChildAdapterPosition(view)

        outRect.top = if (position < spanCount) 0 else spacing
        outRect.bottom = 0

        when {
            position % spanCount == 0 -> {
                outRect.left = 0
                outRect.right = largeSpacing
                leftPending = true
            }

            (position + 1) % spanCount == 0 -> {
                leftPending = false
                outRect.right = 0
                outRect.left = largeSpacing
            }

            // This branch is only reached right after a first-column item, so it depends on items
            // being measured in adapter order.
            leftPending -> {
                leftPending = false
                outRect.left = spacing - largeSpacing
                outRect.right = if ((position + 2) % spanCount == 0) {
                    outRect.left
                } else {
                    spacing / 2
                }
            }

            else -> {
                leftPending = false
                outRect.left = spacing / 2
                outRect.right = if ((position + 2) % spanCount == 0) {
                    spacing - largeSpacing
                } else {
                    outRect.left
                }
            }
        }
    }
}
