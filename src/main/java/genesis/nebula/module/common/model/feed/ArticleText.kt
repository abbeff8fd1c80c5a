/*
 * Text feed item whose parcel holds, in order, three strings, the attributes strategy as a
 * parcelable, an optional inline sharable strategy, and the action callback as a serializable.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator
import java.io.Serializable

data class ArticleText(
    val title: String?,
    val subtitle: String?,
    val text: String?,
    val attributes: TextAttributesStrategy?,
    val sharable: SharableStrategy?,
    val action: ((Parcelable) -> Unit)?,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(text)
        // writeParcelable records the class name and accepts a null attributes value, so no
        // separate presence flag is written here.
        dest.writeParcelable(attributes, flags)
        // Sharable is written inline, so a flag int comes first: 1 followed by its fields, or 0
        // alone when it is null.
        if (sharable != null) {
            dest.writeInt(1)
            sharable.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeSerializable(action as Serializable?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleText> = AnalyticEventsCreator(8)
    }
}
