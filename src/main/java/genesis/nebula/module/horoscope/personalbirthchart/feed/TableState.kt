/*
 * Table feed item that sizes each column from its widest cell. For each column index of the first
 * row, every row's cell is rendered at font size 24 and measured with a default TextPaint. One
 * icon width is added per Icon chunk, plus the padding. Weights are each width divided by the
 * total.
 */
package genesis.nebula.module.horoscope.personalbirthchart.feed

import android.text.TextPaint
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.ChunkType

@Parcelize
data class TableState(val rows: List<TableRowState>) : FeedItem {

    /**
     * Neither array is parcelled; both stay null until measureColumns runs with a non-empty first
     * row.
     */
    @IgnoredOnParcel
    var columnWidths: FloatArray? = null

    @IgnoredOnParcel
    var columnWeights: FloatArray? = null

    @Composable
    fun measureColumns(cellPadding: Int) {
        val firstRow = rows.firstOrNull() ?: return
        columnWidths = FloatArray(firstRow.items.size)
        columnWeights = FloatArray(firstRow.items.size)

        firstRow.items.indices.forEach { index ->
            rows.forEach { row ->
                val cell = row.items[index] as CompositeTextState
                val paint = TextPaint()
                // buildSpannable sets fontSize to 24 before fontSize is read for the icon size.
                val spannableText = cell.buildSpannable(24).toString()
                val iconSize = with(LocalDensity.current) { cell.fontSize.sp.toPx() }.toInt()
                val iconCount = cell.chunks.filter { it.chunkType == ChunkType.Icon }.size
                val textWidth =
                    paint.measureText(spannableText) +
                            iconCount * iconSize
                val size = textWidth + cellPadding
                // Keeps the column maximum: cell sizes 80 then 120 leave 120.
                if (columnWidths!![index] < size) {
                    columnWidths!![index] = size
                }
            }
        }

        val totalWidth = columnWidths?.sum() ?: 0f
        // All-zero widths leave the weights at zero instead of dividing by zero; widths 120 and 80
        // give weights 0.6 and 0.4.
        if (totalWidth == 0f) return
        columnWidths?.forEachIndexed { index, width ->
            columnWeights!![index] = width / totalWidth
        }
    }
}
