/*
 * In the grid, the first item fills the whole row and every other item takes one column.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager

class QuizSpanSizeLookup(private val manager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return when (position) {
            0 -> manager.spanCount
            else -> 1
        }
    }
}
