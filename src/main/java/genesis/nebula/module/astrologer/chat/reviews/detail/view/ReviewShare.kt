/*
 * Wraps a chat review together with a callback so the pair can be passed as a Parcelable. Only the
 * review's fields reach the parcel, in the order ChatReview writes them, with nothing written for
 * the wrapper itself.
 */
package genesis.nebula.module.astrologer.chat.reviews.detail.view

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.astrologer.chat.reviews.model.ChatReview
import unnamed.ProgressParcelCreator

class ReviewShare(
    val review: ChatReview,
    val action: () -> Unit
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only the review is parceled; the action callback cannot be.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The review is written inline rather than through writeParcelable, so no class name comes
        // before its fields.
        review.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewShare> = ProgressParcelCreator<ReviewShare>(8)
    }
}
