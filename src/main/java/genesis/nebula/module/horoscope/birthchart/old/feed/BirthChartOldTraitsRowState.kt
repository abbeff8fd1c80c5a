/*
 * Parcelable row wrapping an untyped Pair that is stored through Java serialization. Writing
 * throws if either element of the pair is not serializable. The companion is named CREATOR, so it
 * acts as the creator the platform looks up.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import android.os.Parcel
import android.os.Parcelable

data class BirthChartOldTraitsRowState(val row: Pair<*, *>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(row)
    }

    companion object CREATOR : Parcelable.Creator<BirthChartOldTraitsRowState> {
        override fun createFromParcel(parcel: Parcel): BirthChartOldTraitsRowState {
            // The unchecked cast to Pair relies on writeToParcel having stored a Pair at this
            // position.
            return BirthChartOldTraitsRowState(parcel.readSerializable() as Pair<*, *>)
        }

        override fun newArray(size: Int): Array<BirthChartOldTraitsRowState?> {
            return arrayOfNulls(size)
        }
    }
}
