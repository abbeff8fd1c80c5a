/*
 * One table row of cell items, written to a Parcel as the item count and then each item.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ProgressParcelCreator

data class TableRow(
    val items: ArrayList<TableFeedItem>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        // writeParcelable records each item's class along with its data, so the row can hold cells
        // of mixed types.
        items.onEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableRow> = ProgressParcelCreator(27)
    }
}
