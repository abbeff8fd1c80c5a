/*
 * Same rule as QuizSpanSizeLookup: position 0 fills the row and every other position takes one
 * span.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager

class QuizSpanSizeLookupSecond(private val manager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return when (position) {
            0 -> manager.spanCount
            else -> 1
        }
    }
}
