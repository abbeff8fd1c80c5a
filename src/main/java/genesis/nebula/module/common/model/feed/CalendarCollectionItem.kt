/*
 * Calendar entry with a title, a background, an optional type, and enabled and selected flags that
 * default to true. The mutable action callback is not written to the parcel.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.CalendarItemType
import unnamed.ParcelCreator

data class CalendarCollectionItem(
    val title: String?,
    val background: String?,
    val type: CalendarItemType?,
    var isEnable: Boolean = true,
    var isSelected: Boolean = true,
    var action: ((Parcelable) -> Unit)? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(background)
        // The type is written as a presence int and then the constant's name: 1 and the name, or 0
        // alone.
        if (type != null) {
            dest.writeInt(1)
            dest.writeString(type.name)
        } else {
            dest.writeInt(0)
        }
        // Booleans are written as ints, so an entry that is disabled but selected writes 0 then 1.
        dest.writeInt(if (isEnable) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarCollectionItem> = ParcelCreator(9)
    }
}
