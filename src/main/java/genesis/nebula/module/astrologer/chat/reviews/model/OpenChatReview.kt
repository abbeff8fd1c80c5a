/*
 * Collects an astrologer's id, name and image with a session id and optional review fields
 * (rating, text, source, type, promo), and writes them all to a Parcel in declaration order.
 */
package genesis.nebula.module.astrologer.chat.reviews.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.MoonParcelCreator
import unnamed.ReviewType

class OpenChatReview(
    val astrologerId: String,
    val sessionId: String,
    val astrologerName: String,
    val astrologerImage: String?,
    val rating: Int = 0,
    val text: String? = null,
    val source: String? = null,
    val type: ReviewType? = null,
    val promo: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the wire format. Default values are written like any others, so a default
     * instance writes 0, null, null, flag 0, 0 after its four astrologer and session fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(astrologerId)
        dest.writeString(sessionId)
        dest.writeString(astrologerName)
        dest.writeString(astrologerImage)
        dest.writeInt(rating)
        dest.writeString(text)
        dest.writeString(source)
        val type = type
        // Only the type gets a presence flag. Null text and source go straight through
        // writeString.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        // The Boolean is encoded as the int 1 for true and 0 for false.
        dest.writeInt(if (promo) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OpenChatReview> = MoonParcelCreator<OpenChatReview>(20)
    }
}
