package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing pixels between neighbouring items: before each item but the first, on the left
 * for orientation 0 (a horizontal list), on top otherwise.
 */
class SpacingDecoration(private val spacing: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (orientation == 0) outRect.left = spacing else outRect.top = spacing
    }
}
