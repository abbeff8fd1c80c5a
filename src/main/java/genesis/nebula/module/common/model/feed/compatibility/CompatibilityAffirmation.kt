/*
 * Feed item that pairs a compatibility titled text with a blurred-UI flag and writes both to a
 * Parcel in a fixed order.
 */
package genesis.nebula.module.common.model.feed.compatibility

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import unnamed.CollectContactModelCreator

data class CompatibilityAffirmation(
    val text: CompatibilityTitledText,
    val isBlurredUi: Boolean,
) : FeedItem {
    override fun describeContents(): Int = 0

    /**
     * The text's own fields go first, then the flag as 1 or 0. A reader has to consume them in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        text.writeToParcel(this, flags)
        writeInt(if (isBlurredUi) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompatibilityAffirmation> = CollectContactModelCreator(6)
    }
}
