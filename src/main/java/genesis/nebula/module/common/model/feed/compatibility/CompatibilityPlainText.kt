/*
 * Feed item that holds one compatibility titled text and parcels only that text.
 */
package genesis.nebula.module.common.model.feed.compatibility

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import unnamed.CollectContactModelCreator

data class CompatibilityPlainText(
    val text: CompatibilityTitledText,
) : FeedItem {
    override fun describeContents(): Int = 0

    /**
     * The text's own writer supplies all of this item's parcel data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        text.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompatibilityPlainText> = CollectContactModelCreator(14)
    }
}
