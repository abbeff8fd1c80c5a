/*
 * Holds an astrologer's id, name, images, optional rating and optional status for a chat review,
 * and flattens them into a Parcel in a fixed order.
 */
package genesis.nebula.module.astrologer.chat.reviews.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator
import unnamed.AstrologyType

class AstrologerChatReview(
    val id: String,
    val name: String,
    val image: String?,
    val imageMini: String,
    val rating: Int?,
    val status: AstrologyType?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order is the wire format: four strings, then the rating flag and value, then the
     * status flag and name, and a reader must consume them in exactly this order. For rating 4 and
     * no status, the ints written are 1, 4, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // image may be null, and Parcel.writeString accepts null, so it needs no presence flag of
        // its own.
        dest.writeString(image)
        dest.writeString(imageMini)
        // A leading 0 marks a missing value, 1 a present one.
        val rating = rating
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rating)
        }
        val status = status
        if (status == null) {
            dest.writeInt(0)
            // Returning here leaves no status name behind, so a 0 flag is the last item this
            // object writes.
            return
        }
        dest.writeInt(1)
        // The status is stored as its name string, which the reading side has to map back to an
        // AstrologyType.
        dest.writeString(status.name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AstrologerChatReview> =
            AnalyticEventsCreator<AstrologerChatReview>(12)
    }
}
