/*
 * Rich compatibility feed item with icon, ids, titles, an optional list of titled texts, optional
 * expanded details, a blurred-UI flag and an action. It writes each of them to a Parcel, marking
 * the nullable list and details with presence flags.
 */
package genesis.nebula.module.common.model.feed.compatibility

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.compatibility.compatibilitydetails.model.CompatibilityReportExpandedItem
import java.io.Serializable
import unnamed.CollectContactModelCreator

data class CompatibilityRich(
    val iconUrl: String?,
    val detailsId: String?,
    val title: String?,
    val subtitle: String?,
    val items: ArrayList<CompatibilityTitledText>?,
    val details: CompatibilityReportExpandedItem?,
    val isBlurredUi: Boolean,
    val action: Function1<*, *>?,
) : FeedItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(iconUrl)
        writeString(detailsId)
        writeString(title)
        writeString(subtitle)
        // For a list of two texts this writes 1, 2, then each text in list order. A null list
        // writes only 0.
        if (items != null) {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        } else {
            writeInt(0)
        }

        // details gets the same marker scheme: 1 then its data, or 0 alone.
        if (details != null) {
            writeInt(1)
            details.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        writeInt(if (isBlurredUi) 1 else 0)
        // action must be null or Serializable, or the cast throws ClassCastException.
        writeSerializable(action as Serializable?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompatibilityRich> = CollectContactModelCreator(17)
    }
}
