/*
 * Holds the rows of a feed table and works out each column's width and its share of the total
 * width from the measured content of its cells. calculateColumnWidths fills columnWidths and
 * columnWeights. Both stay null until it runs, and neither is written to the parcel. writeToParcel
 * stores only the row count and then each row.
 */
package genesis.nebula.module.common.model.feed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import unnamed.ChunkType
import unnamed.ProgressParcelCreator
import unnamed.dpToPx

data class Table(
    val rows: ArrayList<TableRow>
) : FeedItem {

    var columnWidths: FloatArray? = null
    var columnWeights: FloatArray? = null

    fun calculateColumnWidths(context: Context, columnPadding: Int) {
        // An empty table leaves both arrays null. The first row sets the column count, so a later
        // row with fewer items throws.
        rows.getOrNull(0)?.let { firstRow ->
            columnWidths = FloatArray(firstRow.items.size)
            columnWeights = FloatArray(firstRow.items.size)
            for (i in firstRow.items.indices) {
                for (row in rows) {
                    val item = row.items[i] as CompositeText
                    val textPaint = TextPaint()
                    // Each icon chunk takes the width of one text-size square
                    val iconWidth = context.dpToPx(item.textSize) *
                            item.chunks.filter { it.chunkType == ChunkType.Icon }.size

                    val textWidth = textPaint.measureText(item.buildSpannable(context, 14).toString())
                    val totalWidth = iconWidth + textWidth + columnPadding

                    // Keeps the widest cell seen in this column across all rows.
                    if (columnWidths!![i] < totalWidth) {
                        columnWidths!![i] = totalWidth
                    }
                }
            }

            val totalWidth = columnWidths?.sum() ?: 0f
            // Skips the division when every width is zero. Widths 60 and 140 give weights 0.3 and
            // 0.7.
            if (totalWidth != 0f) {
                columnWidths?.forEachIndexed { index, width ->
                    columnWeights!![index] = width / totalWidth
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rows.size)
        rows.onEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Table> = ProgressParcelCreator(26)
    }
}
