/*
 * Holds a review author's optional name and a color int, written to a Parcel as the name first and
 * then the color.
 */
package genesis.nebula.module.astrologer.chat.reviews.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator

data class AstrologerChatReviewCustomer(
    val name: String?,
    val color: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // color is written as a raw int with no flag, so 0 is stored like any other value.
        dest.writeInt(color)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AstrologerChatReviewCustomer> =
            AnalyticEventsCreator<AstrologerChatReviewCustomer>(13)
    }
}
