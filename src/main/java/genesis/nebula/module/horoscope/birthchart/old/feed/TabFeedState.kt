/*
 * Parcelable feed item wrapping a list of other feed items, compared and hashed by that list
 * alone.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import unnamed.ProgressParcelCreator

class TabFeedState(
    val items: ArrayList<FeedItem>,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many entries follow.
        dest.writeInt(items.size)
        for (item in items) {
            // writeParcelable stores each item's class name with its data, so items of different
            // FeedItem types can be rebuilt.
            dest.writeParcelable(item, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabFeedState) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "TabFeedState(items=$items)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TabFeedState> =
            ProgressParcelCreator<TabFeedState>(25)
    }
}
