/*
 * Summarizes an astrologer so it can be passed between Android components: writeToParcel writes
 * every field in a fixed order, and the companion CREATOR must read them back in exactly that
 * order.
 */
package genesis.nebula.module.common.model.astrologer

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator
import unnamed.AstrologerStatus
import unnamed.AstrologyType

data class AstrologerShortInfo(
    val id: String,
    val name: String,
    val astrologyType: AstrologyType?,
    val imageUrl: String,
    val status: AstrologerStatus?,
    val chatOffers: ArrayList<AstrologerChatOffer>,
    val isActive: Boolean,
    val isAudioAllowed: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Each nullable enum gets a 0 or 1 presence flag and then the constant's name rather than
        // its ordinal, so the reader can look it up by name.
        if (astrologyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(astrologyType.name)
        }
        parcel.writeString(imageUrl)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        // The list size is written first so the reader knows how many nested offers follow; an
        // empty list writes only 0.
        parcel.writeInt(chatOffers.size)
        chatOffers.forEach { offer ->
            offer.writeToParcel(parcel, flags)
        }
        // Booleans are stored as the ints 1 or 0.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isAudioAllowed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AstrologerShortInfo> = AnalyticEventsCreator(19)
    }

}
