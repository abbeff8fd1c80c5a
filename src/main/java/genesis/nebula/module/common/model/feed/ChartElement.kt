/*
 * Holds an ordered list of ChartElementItem entries and parcels it as an Int count followed by
 * each item written inline, without a class name. Reading therefore relies on every entry being a
 * ChartElementItem.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

data class ChartElement(val list: ArrayList<ChartElementItem>) : IChart {

    constructor(parcel: Parcel) : this(
        ArrayList<ChartElementItem>().also { items ->
            repeat(parcel.readInt()) {
                items.add(ChartElementItem(parcel))
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartElement> {
        override fun createFromParcel(parcel: Parcel): ChartElement {
            return ChartElement(parcel)
        }

        override fun newArray(size: Int): Array<ChartElement?> {
            return arrayOfNulls(size)
        }
    }
}
