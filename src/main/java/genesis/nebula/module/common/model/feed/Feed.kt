/*
 * Parcelable feed made of an optional title, optional header and subheader lists, and a required
 * item list. writeToParcel emits them in that fixed order, so changing the order or the markers
 * changes the parcel layout.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator

data class Feed(
    val title: String?,
    val header: ArrayList<Parcelable>?,
    val subHeader: ArrayList<Parcelable>?,
    var items: ArrayList<Parcelable>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = FollowUsMenuItemCreator<Feed>(20)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val feedTitle = this.title
        dest.writeString(feedTitle)
        val feedHeaderList = header
        // Each optional list writes 0 when null; otherwise it writes 1, the size, then every
        // element through writeParcelable. For example, a two-item header writes 1, 2, item, item.
        if (feedHeaderList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feedHeaderList.size)
            for (item in feedHeaderList) {
                dest.writeParcelable(item, flags)
            }
        }
        val feedSubHeaderList = subHeader
        if (feedSubHeaderList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(feedSubHeaderList.size)
            for (item in feedSubHeaderList) {
                dest.writeParcelable(item, flags)
            }
        }
        // Items can't be null, so only the size is written before the elements, with no presence
        // marker.
        val iterator = items.also { dest.writeInt(it.size) }.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            dest.writeParcelable(item as Parcelable, flags)
        }
    }
}
