/*
 * Represents a list section with an optional title, number and items plus a padding in dp, and
 * parcels these fields in a fixed order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FeedParcelCreator

data class ListPoint(
    val title: ArticleText?,
    val number: Int?,
    val items: ArrayList<ListItem>?,
    val itemPaddingDp: Int
) : FeedItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListPoint> = FeedParcelCreator(25)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (title == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        // A nullable Int is written behind a flag: a number of 3 writes 1 then 3, and null writes
        // only 0.
        if (number == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(number)
        }
        if (items == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Items nest: after this count, each ListItem writes its own fields, so reading must
            // go point by point, then item by item.
            dest.writeInt(items.size)
            items.onEach {
                it.writeToParcel(dest, flags)
            }
        }
        // Padding is non-null and always written last, after any item payloads.
        dest.writeInt(itemPaddingDp)
    }
}
