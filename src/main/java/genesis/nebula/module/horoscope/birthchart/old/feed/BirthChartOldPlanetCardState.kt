/*
 * Feed card for a planet, with an optional rich-text title, required text and a pager page index.
 * It can derive the planet image from the title. Parceling writes a 0/1 title flag, the title if
 * present, the text and the page, and the CREATOR reads them back in that order.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.aws.ImagePlaceholderSource
import genesis.nebula.module.common.model.feed.FeedItem
import java.util.Locale
import kotlinx.parcelize.parcelableCreator
import unnamed.ChunkType
import unnamed.Planet

data class BirthChartOldPlanetCardState(
    val title: CompositeTextState?,
    val text: CompositeTextState,
    val pagerPage: Int,
) : FeedItem {

    /**
     * Takes the first Text chunk of the title, uppercases it with Locale.ROOT and maps it to a
     * Planet constant by exact name. Locale.ROOT keeps the result the same on devices with
     * locale-specific case rules. A null title, or a title without a Text chunk, gives null. A
     * chunk that matches no constant makes valueOf throw IllegalArgumentException. For example,
     * "mars" becomes "MARS" and resolves only if Planet declares that name.
     */
    fun getImageSource(): ImagePlaceholderSource? {
        val key = title?.chunks?.firstOrNull { chunkState ->
            chunkState.chunkType == ChunkType.Text
        }?.chunk
        return key
            ?.uppercase(Locale.ROOT)
            ?.run(Planet::valueOf)
            ?.image()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag must come before the title so the reader knows whether title fields follow.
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
        val CREATOR: Parcelable.Creator<BirthChartOldPlanetCardState> =
            object : Parcelable.Creator<BirthChartOldPlanetCardState> {
                override fun createFromParcel(parcel: Parcel): BirthChartOldPlanetCardState {
                    // A leading 0 marks a missing title
                    val title = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<CompositeTextState>().createFromParcel(parcel)
                    }
                    val text = parcelableCreator<CompositeTextState>().createFromParcel(parcel)
                    // The page int comes last, after both text blocks, matching writeToParcel.
                    return BirthChartOldPlanetCardState(title, text, parcel.readInt())
                }

                override fun newArray(size: Int): Array<BirthChartOldPlanetCardState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
