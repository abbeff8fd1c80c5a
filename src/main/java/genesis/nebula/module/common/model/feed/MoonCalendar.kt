/*
 * Feed item for a moon calendar, made of a header, an optional moon, a list of phases and a
 * footer, parcelled in declaration order with nested moon and phase payloads.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.MoonParcelCreator

data class MoonCalendar(
    val headerTitle: String?,
    val moon: Moon?,
    val moonPhases: ArrayList<MoonPhase>,
    val footerTitle: String?,
) : FeedItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoonCalendar> = MoonParcelCreator(6)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerTitle)
        // The moon is a nested Parcelable and may be null, so a 0/1 flag comes before it.
        if (moon == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            moon.writeToParcel(dest, flags)
        }
        // moonPhases is non-null, so it gets a count but no flag. Two phases write 2, then two
        // text/imageName pairs.
        dest.writeInt(moonPhases.size)
        moonPhases.onEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(footerTitle)
    }
}
