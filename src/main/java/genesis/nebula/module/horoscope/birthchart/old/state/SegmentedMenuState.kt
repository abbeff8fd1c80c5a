/*
 * Feed item holding the entries of a segmented menu, each a menu type with a title. The parcel
 * carries the entry count, then for each entry the type's name and the title. The list alone
 * decides equality and hashing.
 */
package genesis.nebula.module.horoscope.birthchart.old.state

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem

class SegmentedMenuState(
    val menu: ArrayList<Menu>,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(menu.size)
        for (item in menu) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentedMenuState) return false
        if (menu != other.menu) return false
        return true
    }

    override fun hashCode(): Int {
        return menu.hashCode()
    }

    override fun toString(): String {
        return "SegmentedMenuState(menu=$menu)"
    }

    /**
     * One segment; its type and title together decide equality.
     */
    class Menu(
        val type: MenuType,
        val title: String,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored by its name string, so renaming a MenuType constant changes the
            // written data, while reordering the constants does not.
            dest.writeString(type.name)
            dest.writeString(title)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Menu) return false

            if (type != other.type) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "Menu(" +
                    "type=$type, title=$title" +
                    ")"
        }

        /**
         * The three segment kinds a menu entry can take.
         */
        enum class MenuType {
            Planets,
            Houses,
            Traits,
        }

        /**
         * The creator is cast to the typed interface, and the annotation silences the unchecked
         * cast warning.
         */
        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<Menu> =
                MenuCreator() as Parcelable.Creator<Menu>
        }
    }

    /**
     * Same pattern for the outer state; its creator must read the count and then that many Menu
     * records.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentedMenuState> =
            SegmentedMenuStateCreator() as Parcelable.Creator<SegmentedMenuState>
    }
}
