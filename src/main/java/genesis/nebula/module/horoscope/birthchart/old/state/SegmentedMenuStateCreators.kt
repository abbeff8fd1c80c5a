/*
 * Rebuilds the segmented menu state from a parcel: its creator reads an item count, then has the
 * Menu CREATOR read that many items, in order, from the same parcel.
 */
package genesis.nebula.module.horoscope.birthchart.old.state

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.horoscope.birthchart.old.state.SegmentedMenuState.Menu.MenuType

// Parcel creators of the segmented menu state and its items.

class MenuCreator : Parcelable.Creator<SegmentedMenuState.Menu> {
    /**
     * The type is stored by enum name; a name that MenuType does not know makes valueOf throw.
     */
    override fun createFromParcel(parcel: Parcel): SegmentedMenuState.Menu =
        SegmentedMenuState.Menu(MenuType.valueOf(parcel.readString()!!), parcel.readString()!!)

    override fun newArray(size: Int): Array<SegmentedMenuState.Menu?> = arrayOfNulls(size)
}

class SegmentedMenuStateCreator : Parcelable.Creator<SegmentedMenuState> {
    override fun createFromParcel(parcel: Parcel): SegmentedMenuState =
        SegmentedMenuState(ArrayList(List(parcel.readInt()) { SegmentedMenuState.Menu.CREATOR.createFromParcel(parcel) }))

    override fun newArray(size: Int): Array<SegmentedMenuState?> = arrayOfNulls(size)
}
