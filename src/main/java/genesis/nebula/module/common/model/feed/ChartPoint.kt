/*
 * Holds one chart value tagged with a ChartType and parcels it as the type's constant name
 * followed by the Float.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ChartType

data class ChartPoint(
    val type: ChartType,
    val value: Float,
) : Parcelable {

    /**
     * Storing the name rather than the ordinal keeps parcels readable if constants are reordered;
     * a null or unknown name throws here.
     */
    constructor(parcel: Parcel) : this(
        type = ChartType.valueOf(parcel.readString()!!),
        value = parcel.readFloat(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeFloat(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartPoint> {
        override fun createFromParcel(parcel: Parcel): ChartPoint {
            return ChartPoint(parcel)
        }

        override fun newArray(size: Int): Array<ChartPoint?> {
            return arrayOfNulls(size)
        }
    }
}
