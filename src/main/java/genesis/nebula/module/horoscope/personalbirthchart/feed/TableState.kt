package genesis.nebula.module.horoscope.personalbirthchart.feed

import android.text.TextPaint
import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.TextChunkType
import unnamed.ah3
import unnamed.gf3
import unnamed.nf3
import unnamed.wq4

/**
 * Widths and weights are not parceled and stay null until measureColumns runs on a non-empty
 * table.
 */
@Parcelize
data class TableState(val rows: List<TableRowState>) : FeedItem {

    @IgnoredOnParcel
    var columnWidths: FloatArray? = null

    @IgnoredOnParcel
    var columnWeights: FloatArray? = null

    /**
     * Every row needs at least as many items as the first row, and each must be a
     * CompositeTextState, or indexing or the cast throws.
     */
    fun measureColumns(cellPadding: Int, composer: gf3, changed: Int) {
        val composerImpl = composer as nf3
        composerImpl.W(708534455)
        val firstRow = rows.firstOrNull()
        if (firstRow == null) {
            composerImpl.v()?.d = { restarted: gf3, _: Int ->
                measureColumns(cellPadding, restarted, changed or 1)
            }
            return
        }
        columnWidths = FloatArray(firstRow.items.size)
        columnWeights = FloatArray(firstRow.items.size)

        firstRow.items.indices.forEach { index ->
            composerImpl.V(-778812641)
            rows.forEach { row ->
                val cell = row.items[index] as CompositeTextState
                composerImpl.V(-1573490324)
                val paint = TextPaint()
                composerImpl.V(-765908851)
                val density = composerImpl.m(ah3.e) as wq4
                // fontSize is read before buildSpannable below sets it to 24, so a cell never
                // built before is sized at 14.
                val iconSize = with(density) { cell.fontSize.X().e0() }.toInt()
                composerImpl.t(false)
                val iconCount = cell.chunks.filter { it.type == TextChunkType.Icon }.size
                // Example: text 80 wide with two 20-wide icons and padding 16 gives 136.
                val textWidth =
                    paint.measureText(cell.buildSpannable(24, composerImpl, 0).toString()) +
                            iconCount * iconSize
                composerImpl.t(false)
                val size = textWidth + cellPadding
                // Each column keeps the width of its widest cell.
                if (columnWidths!![index] < size) {
                    columnWidths!![index] = size
                }
            }
            composerImpl.t(false)
        }

        val totalWidth = columnWidths?.sum() ?: 0f
        // All-zero widths skip the division, leaving every weight at 0.
        if (totalWidth == 0f) {
            composerImpl.v()?.d = { restarted: gf3, _: Int ->
                measureColumns(cellPadding, restarted, changed or 1)
            }
            return
        }
        // Weights sum to 1; widths 100 and 300 give 0.25 and 0.75.
        columnWidths?.forEachIndexed { index, width ->
            columnWeights!![index] = width / totalWidth
        }
        composerImpl.v()?.d = { restarted: gf3, _: Int ->
            measureColumns(cellPadding, restarted, changed or 1)
        }
    }
}
