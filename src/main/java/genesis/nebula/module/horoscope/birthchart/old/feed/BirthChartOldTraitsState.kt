/*
 * Feed item holding a list of trait rows, parceled as an int count followed by each row's
 * serialized pair. The reader takes the count, presizes the list, then reads that many rows
 * through the row's companion CREATOR. The count must come first, because it alone tells the
 * reader how many rows follow.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem

data class BirthChartOldTraitsState(
    val rows: ArrayList<BirthChartOldTraitsRowState>,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: two rows write the int 2 and then two serialized pairs, and an empty list writes
     * just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(rows.size)
        rows.forEach { rowState ->
            rowState.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BirthChartOldTraitsState> =
            object : Parcelable.Creator<BirthChartOldTraitsState> {
                override fun createFromParcel(parcel: Parcel): BirthChartOldTraitsState {
                    val size = parcel.readInt()
                    val rows = ArrayList<BirthChartOldTraitsRowState>(size)
                    repeat(size) {
                        // Each row consumes exactly its own serialized pair, leaving the parcel
                        // positioned at the next row.
                        rows.add(BirthChartOldTraitsRowState.CREATOR.createFromParcel(parcel))
                    }
                    return BirthChartOldTraitsState(rows)
                }

                override fun newArray(size: Int): Array<BirthChartOldTraitsState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
