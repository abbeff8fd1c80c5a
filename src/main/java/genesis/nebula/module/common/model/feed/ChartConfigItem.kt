/*
 * Describes one chart series by an optional title, color and ChartType, and parcels itself field
 * by field. The type is written as a presence flag (0 or 1) and, only when present, as its
 * constant name.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ChartType

data class ChartConfigItem(
    val title: String?,
    val color: String?,
    val type: ChartType?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ChartType.valueOf(parcel.readString()!!) },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(color)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartConfigItem> {
        override fun createFromParcel(parcel: Parcel): ChartConfigItem {
            return ChartConfigItem(parcel)
        }

        override fun newArray(size: Int): Array<ChartConfigItem?> {
            return arrayOfNulls(size)
        }
    }
}
