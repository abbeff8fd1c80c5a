/*
 * Feed item grouping other feed items for a tab, parceled as a count followed by each item through
 * writeParcelable, which also records its class.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ProgressParcelCreator

data class TabFeed(
    val items: ArrayList<FeedItem>
) : FeedItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(items.size)
        items.forEach { writeParcelable(it, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TabFeed> = ProgressParcelCreator(24)
    }
}
