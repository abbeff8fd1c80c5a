/*
 * Parcelize-generated parcelable row that holds the table's cells in order.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BirthChartOldTableRowState(
    val items: ArrayList<TableFeedItemState>,
) : Parcelable
