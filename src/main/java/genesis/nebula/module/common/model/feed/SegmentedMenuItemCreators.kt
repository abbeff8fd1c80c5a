package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

// Parcel creator of a segmented menu item: its type's name, then its title.

class SegmentedMenuItemCreator : Parcelable.Creator<SegmentedMenuItem> {
    override fun createFromParcel(parcel: Parcel): SegmentedMenuItem =
        SegmentedMenuItem(SegmentedMenuItem.MenuItemType.valueOf(parcel.readString()!!), parcel.readString()!!)

    override fun newArray(size: Int): Array<SegmentedMenuItem?> = arrayOfNulls(size)
}
