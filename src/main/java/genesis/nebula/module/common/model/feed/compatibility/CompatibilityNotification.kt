/*
 * Feed item for a compatibility notification: a titled text plus an optional action. Only the text
 * is parcelled.
 */
package genesis.nebula.module.common.model.feed.compatibility

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import unnamed.CollectContactModelCreator

data class CompatibilityNotification(
    val text: CompatibilityTitledText,
    val action: Function1<*, *>?,
) : FeedItem {
    override fun describeContents(): Int = 0

    /**
     * Only the text is written, so a reader of this parcel gets no action.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        text.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompatibilityNotification> = CollectContactModelCreator(13)
    }
}
