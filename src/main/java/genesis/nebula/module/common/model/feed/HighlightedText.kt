/*
 * Plain class rather than a data class, so equality is by identity; its one string is the whole
 * parcel.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import unnamed.FeedParcelCreator

class HighlightedText(
    val text: String,
) : FeedItem {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = FeedParcelCreator<HighlightedText>(4)
    }
}
