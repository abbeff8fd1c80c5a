/*
 * Gives each tag in a GridLayoutManager as many spans as its measured text width needs.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager

import genesis.nebula.module.common.adapter.layoutmanager.TagsGridManager

import kotlin.math.roundToInt

class TagsSpanSizeLookup(
    val items: List<TextMeasurer>,
    val manager: TagsGridManager,
    val leftPadding: Int,
    val rightPadding: Int,
    val unitWidth: Float
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val item = items[position]
        val width = item.getMeasureText(manager.activity) + leftPadding + rightPadding
        // Example: text 130 plus paddings 10 and 10 gives 150, and 150 / 40 = 3.75 rounds to 4.
        // With spanCount 3 this is clamped to 3, and the minimum is always 1.
        return (width / unitWidth).roundToInt().coerceIn(1, manager.spanCount)
    }
}
