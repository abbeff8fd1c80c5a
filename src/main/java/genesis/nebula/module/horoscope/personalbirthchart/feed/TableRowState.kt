/*
 * One parcelable table row holding its cells in column order.
 */
package genesis.nebula.module.horoscope.personalbirthchart.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TableRowState(val items: List<TableFeedItemState>) : Parcelable
