/*
 * Items are read through TitleItem's creator, so the block and each of its items must be read in
 * the layout they were written in.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of a multi-image article block and its titled images.

class TitleItemCreator : Parcelable.Creator<ArticleMultiImage.TitleItem> {
    override fun createFromParcel(parcel: Parcel): ArticleMultiImage.TitleItem =
        ArticleMultiImage.TitleItem(parcel.readString()!!, parcel.readString())

    override fun newArray(size: Int): Array<ArticleMultiImage.TitleItem?> = arrayOfNulls(size)
}

class ArticleMultiImageCreator : Parcelable.Creator<ArticleMultiImage> {
    /**
     * Reads a count, then that many items into an ArrayList, then two optional strings. A count of
     * 0 gives an empty list.
     */
    override fun createFromParcel(parcel: Parcel): ArticleMultiImage =
        ArticleMultiImage(
            ArrayList(List(parcel.readInt()) { ArticleMultiImage.TitleItem.CREATOR.createFromParcel(parcel) }),
            parcel.readString(),
            parcel.readString(),
        )

    override fun newArray(size: Int): Array<ArticleMultiImage?> = arrayOfNulls(size)
}
