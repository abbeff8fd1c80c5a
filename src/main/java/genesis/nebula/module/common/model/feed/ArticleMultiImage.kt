/*
 * Feed item whose title is a list of text-and-image entries. It is written as the entry count,
 * then each entry's fields, then the subtitle and text. The nested TitleItem writes its text and
 * image as two strings and has its own creator.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiImageItem

data class ArticleMultiImage(
    val title: ArrayList<TitleItem>,
    val subtitle: String?,
    val text: String?,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entries are written inline through their own writeToParcel, with no per-entry class name or
     * null marker. The reader must therefore expect only TitleItem entries: two entries give int 2
     * followed by four strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The helper writes the list size and returns an iterator over the items
        for (item in title.also { dest.writeInt(it.size) }) {
            (item as TitleItem).writeToParcel(dest, flags)
        }
        dest.writeString(subtitle)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleMultiImage> = ArticleMultiImageCreator()
    }

    data class TitleItem(
        val text: String,
        val image: String?,
    ) : MultiImageItem, Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(image)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TitleItem> = TitleItemCreator()
        }
    }
}
