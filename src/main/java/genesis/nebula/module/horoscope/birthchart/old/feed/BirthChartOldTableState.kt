/*
 * Feed item for a table of rows, parceled as a row count followed by each row. A composable pass,
 * measureColumns, sizes columns from the rendered text of every cell. It writes widths and
 * proportional weights into two mutable arrays that layout code can read afterwards.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.parcelableCreator
import unnamed.ChunkType

data class BirthChartOldTableState(
    val rows: ArrayList<BirthChartOldTableRowState>,
) : FeedItem {

    /**
     * Filled only by measureColumns. They are declared in the class body, so equals, copy and the
     * parcel ignore them, and they are null again after unparceling until measured.
     */
    var columnWidths: FloatArray? = null
    var columnWeights: FloatArray? = null

    // Finds the widest cell of every column and stores each column's share of the total width
    @Composable
    fun measureColumns() {
        // An empty table returns early and leaves both arrays null. The first row fixes the column
        // count, so every row needs at least that many items.
        val firstRow = rows.getOrNull(0) ?: return
        columnWidths = FloatArray(firstRow.items.size)
        columnWeights = FloatArray(firstRow.items.size)
        firstRow.items.indices.forEach { columnIndex ->
            rows.forEach { rowState ->
                val cell = rowState.items[columnIndex] as CompositeTextState
                val paint = TextPaint()
                val text = cell.buildText(false).toString()
                val textSize = cell.textSize
                // Each Icon chunk counts as a square whose side is the cell's text size converted
                // to whole pixels through the current density.
                val iconWidth =
                    with(LocalDensity.current) { textSize.toDp().toPx().toInt() * cell.chunks.filter { it.chunkType == ChunkType.Icon }.size }
                val width =
                    iconWidth + paint.measureText(text)
                // A fixed 32 is added to each cell's measured width, and the column keeps the
                // widest result.
                val realWidth = width + 32
                if (columnWidths!![columnIndex] < realWidth)
                    columnWidths!![columnIndex] = realWidth
            }
        }
        // Example: widths 100 and 300 sum to 400, giving weights 0.25 and 0.75. A zero sum returns
        // early, leaving all weights at 0.
        val widthSum = columnWidths?.sum() ?: 0f
        if (widthSum == 0f) return
        columnWidths?.forEachIndexed { weightsIndex, _ ->
            columnWeights!![weightsIndex] = columnWidths!![weightsIndex] / widthSum
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rows are written by the row's generated writer, so the reader must use the matching
     * parcelable creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(rows.size)
        rows.forEach { rowState ->
            rowState.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BirthChartOldTableState> =
            object : Parcelable.Creator<BirthChartOldTableState> {
                override fun createFromParcel(parcel: Parcel): BirthChartOldTableState {
                    val size = parcel.readInt()
                    val rows = ArrayList<BirthChartOldTableRowState>(size)
                    repeat(size) {
                        rows.add(parcelableCreator<BirthChartOldTableRowState>().createFromParcel(parcel))
                    }
                    return BirthChartOldTableState(rows)
                }

                override fun newArray(size: Int): Array<BirthChartOldTableState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
