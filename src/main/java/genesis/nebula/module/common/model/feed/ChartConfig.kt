/*
 * Holds an ordered list of ChartConfigItem entries and parcels it as an Int count followed by each
 * item's fields inline, with no class name per item. The Parcel constructor must therefore read in
 * exactly the order writeToParcel writes.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

data class ChartConfig(val list: ArrayList<ChartConfigItem>) : IChart {

    constructor(parcel: Parcel) : this(
        ArrayList<ChartConfigItem>().also { items ->
            repeat(parcel.readInt()) {
                items.add(ChartConfigItem(parcel))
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

    companion object CREATOR : Parcelable.Creator<ChartConfig> {
        override fun createFromParcel(parcel: Parcel): ChartConfig {
            return ChartConfig(parcel)
        }

        override fun newArray(size: Int): Array<ChartConfig?> {
            return arrayOfNulls(size)
        }
    }
}
