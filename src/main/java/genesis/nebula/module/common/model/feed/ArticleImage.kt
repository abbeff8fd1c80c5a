/*
 * Feed item with a required title and optional subtitle, text and image, written to a Parcel as
 * four strings in declaration order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator

data class ArticleImage(
    val title: String,
    val subtitle: String?,
    val text: String?,
    val image1: String?,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nulls also go through writeString, so every instance fills exactly four string slots.
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(text)
        dest.writeString(image1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleImage> = AnalyticEventsCreator(7)
    }
}
