/*
 * Feed item with an optional title and an optional rich-text info block, parceled by hand.
 * writeToParcel writes the title, then a 0/1 presence flag, then the info block's own fields only
 * when the flag is 1. CREATOR reads the same values in the same order. Any change to one side must
 * be mirrored on the other, or every later read shifts and yields wrong data.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.parcelableCreator

data class BirthChartOldExtendedInfoState(
    val title: String?,
    val info: CompositeTextState?,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: title "A" with no info writes the string "A" and then a 0, and nothing more for
     * this item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BirthChartOldExtendedInfoState> =
            object : Parcelable.Creator<BirthChartOldExtendedInfoState> {
                override fun createFromParcel(parcel: Parcel): BirthChartOldExtendedInfoState {
                    val title = parcel.readString()
                    // A leading 0 marks a missing info block
                    val info = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // parcelableCreator looks up CompositeTextState's CREATOR, which continues
                        // reading at the current parcel position, right after the flag.
                        parcelableCreator<CompositeTextState>().createFromParcel(parcel)
                    }
                    return BirthChartOldExtendedInfoState(title, info)
                }

                override fun newArray(size: Int): Array<BirthChartOldExtendedInfoState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
