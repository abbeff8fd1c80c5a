/*
 * Parcelable menu entry pairing a type with a title; the type is stored by enum constant name,
 * followed by the title.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

data class SegmentedMenuItem(
    val type: MenuItemType,
    val title: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type.name)
        writeString(title)
    }

    /**
     * Constants are parceled by name, so renaming one changes what is written.
     */
    enum class MenuItemType {
        Planets,
        Houses,
        Traits
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SegmentedMenuItem> = SegmentedMenuItemCreator()
    }
}
