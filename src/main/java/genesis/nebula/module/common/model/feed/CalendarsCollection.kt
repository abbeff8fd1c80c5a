/*
 * Titled group of calendar entries, written as the title, then the entry count and each entry's
 * fields; the action callback is not written.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator

data class CalendarsCollection(
    val title: String?,
    val items: ArrayList<CalendarCollectionItem>,
    val action: ((Parcelable) -> Unit)?,
) : FeedItem {

    /**
     * Each CalendarCollectionItem writes itself inline, so no per-item class name is stored and
     * the list may hold only that type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The helper writes the list size and returns an iterator over the items
        for (item in items.also { dest.writeInt(it.size) }) {
            (item as CalendarCollectionItem).writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarsCollection> = ParcelCreator(10)
    }
}
