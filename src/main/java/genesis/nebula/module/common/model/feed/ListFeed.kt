/*
 * Holds an optional title and an optional list of points for a list-style feed block, and parcels
 * each nullable field behind a 0/1 presence flag.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FeedParcelCreator

data class ListFeed(
    val title: ArticleText?,
    val listPoint: ArrayList<ListPoint>?
) : FeedItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListFeed> = FeedParcelCreator(23)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 means absent and 1 means the value follows. For example, a null title with two
        // points writes 0, 1, 2, then both point payloads.
        if (title == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        if (listPoint == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(listPoint.size)
            listPoint.onEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
