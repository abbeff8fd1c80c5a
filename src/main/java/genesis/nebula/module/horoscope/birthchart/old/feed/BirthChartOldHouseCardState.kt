/*
 * Feed card with an optional rich-text title, required rich text and a pager page index, parceled
 * by hand. The wire layout is a 0/1 title flag, the title's fields if present, the text's fields,
 * and then the page int. createFromParcel reads in exactly that order.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.parcelableCreator

data class BirthChartOldHouseCardState(
    val title: CompositeTextState?,
    val text: CompositeTextState,
    val pagerPage: Int,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a null title, some text and page 2 write a 0, then the text's fields, then 2.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        text.writeToParcel(parcel, flags)
        parcel.writeInt(pagerPage)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BirthChartOldHouseCardState> =
            object : Parcelable.Creator<BirthChartOldHouseCardState> {
                override fun createFromParcel(parcel: Parcel): BirthChartOldHouseCardState {
                    // A leading 0 marks a missing title
                    val title = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<CompositeTextState>().createFromParcel(parcel)
                    }
                    val text = parcelableCreator<CompositeTextState>().createFromParcel(parcel)
                    // pagerPage is read last because it is written last; reading it before the
                    // text would misalign the parcel.
                    return BirthChartOldHouseCardState(title, text, parcel.readInt())
                }

                override fun newArray(size: Int): Array<BirthChartOldHouseCardState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
