/*
 * Models one list entry with optional styling strings, optional rich text and a required text
 * colour, all written to a parcel in declaration order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FeedParcelCreator

data class ListItem(
    val strategy: String?,
    val background: String?,
    val icon: String?,
    val text: ArticleText?,
    val textColor: String
) : FeedItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListItem> = FeedParcelCreator(24)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(strategy)
        dest.writeString(background)
        dest.writeString(icon)
        // Strings go straight through writeString, but the nested text needs a 0/1 flag so a
        // reader knows whether its payload comes before textColor.
        if (text == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            text.writeToParcel(dest, flags)
        }
        dest.writeString(textColor)
    }
}
