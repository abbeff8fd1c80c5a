/*
 * Pairs an optional label with a list of ChartPoint values and parcels them as the label, the
 * point count, then each point's type name and value. It nests inside ChartElement, so one parcel
 * holds counts at two levels, and both must be read back in the same order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

data class ChartElementItem(
    val label: String?,
    val points: ArrayList<ChartPoint>,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ArrayList<ChartPoint>().also { items ->
            repeat(parcel.readInt()) {
                items.add(ChartPoint(parcel))
            }
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeInt(points.size)
        points.forEach { point ->
            point.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartElementItem> {
        override fun createFromParcel(parcel: Parcel): ChartElementItem {
            return ChartElementItem(parcel)
        }

        override fun newArray(size: Int): Array<ChartElementItem?> {
            return arrayOfNulls(size)
        }
    }
}
