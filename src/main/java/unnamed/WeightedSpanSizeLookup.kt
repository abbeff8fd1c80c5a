/*
 * Gives each grid position a span size from its column's weight, scaled by 1000. Columns are
 * counted by the first row's item count. The result is 0 when rows, items, weights or the column's
 * weight are missing.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager

class WeightedSpanSizeLookup(val state: TableData) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val firstRow = state.rows.getOrNull(0) ?: return 0
        if (firstRow.items.isEmpty()) return 0
        val index = position % firstRow.items.size
        val rowPositions = state.rowPositions
        if (rowPositions == null) return 0
        val calc = if (index in 0..rowPositions.size - 1) {
            rowPositions.get(index)
        } else {
            null
        }
        // Example: with 3 items per row, position 4 is column 1, and a weight of 0.25 gives 250.
        return (calc?.let { it * 1000 } ?: 0f).toInt()
    }
}
