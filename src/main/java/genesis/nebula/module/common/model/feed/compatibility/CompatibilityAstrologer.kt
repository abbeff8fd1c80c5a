/*
 * Feed item that wraps one compatibility titled text and parcels itself by handing the Parcel to
 * that text's own writer.
 */
package genesis.nebula.module.common.model.feed.compatibility

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import unnamed.CollectContactModelCreator

data class CompatibilityAstrologer(
    val text: CompatibilityTitledText,
) : FeedItem {
    override fun describeContents() = 0

    /**
     * The text's fields are the only data written for this item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        text.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompatibilityAstrologer> = CollectContactModelCreator(7)
    }
}
