/*
 * Feed item holding one zodiac sign's header data. writeToParcel flattens it into a Parcel field
 * by field, and the CREATOR companion rebuilds it by reading in the same order. The sign type is
 * nested as its own Parcelable, and the element travels as its enum name.
 */
package genesis.nebula.module.common.model.zodiac

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import unnamed.ZodiacElement

data class ZodiacHeader(
    val type: ZodiacSignTypeOld,
    val name: String,
    val dates: String?,
    val element: ZodiacElement,
    val isUserSign: Boolean,
    val isPartnerSign: Boolean
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
        parcel.writeString(name)
        parcel.writeString(dates)
        // Stored as the enum name, so the valueOf in createFromParcel throws if the name no longer
        // matches a ZodiacElement constant.
        parcel.writeString(element.name)
        parcel.writeInt(if (isUserSign) 1 else 0)
        parcel.writeInt(if (isPartnerSign) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ZodiacHeader> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ZodiacHeader(
                type = readParcelable(ZodiacSignTypeOld::class.java.classLoader)!!,
                name = readString()!!,
                dates = readString(),
                element = ZodiacElement.valueOf(readString()!!),
                isUserSign = readInt() == 1,
                isPartnerSign = readInt() == 1
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ZodiacHeader>(size)
    }
}
