/*
 * Feed item holding a list of menu items, parceled as a count followed by each item.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ProgressParcelCreator

data class SegmentedMenu(
    val menu: ArrayList<SegmentedMenuItem>
) : FeedItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(menu.size)
        // Items are written inline without class names, so the reader must know each one is a
        // SegmentedMenuItem.
        menu.forEach { it.writeToParcel(this, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SegmentedMenu> = ProgressParcelCreator(13)
    }
}
