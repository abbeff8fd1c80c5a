/*
 * Rebuilds an astrologer's article from a parcel: the article's own fields are read first, then
 * the same parcel goes on to the astrologer's CREATOR for the author, which reads a count-prefixed
 * list of specializations through their CREATOR.
 */
package genesis.nebula.module.guide.article.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.astrologer.AstrologerSpecialization
import unnamed.ArticleCategory

// Parcel creators of an astrologer's article and its author, each read back in the order its
// writeToParcel wrote it.

class AstrologerCreator : Parcelable.Creator<AstrologerArticle.Astrologer> {
    /**
     * A count of 2 reads two specializations before the long; the three leading strings throw on
     * null, and only the last string may be null.
     */
    override fun createFromParcel(parcel: Parcel): AstrologerArticle.Astrologer =
        AstrologerArticle.Astrologer(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readFloat(),
            ArrayList(List(parcel.readInt()) { AstrologerSpecialization.CREATOR.createFromParcel(parcel) }),
            parcel.readLong(),
            parcel.readString(),
        )

    override fun newArray(size: Int): Array<AstrologerArticle.Astrologer?> = arrayOfNulls(size)
}

class AstrologerArticleCreator : Parcelable.Creator<AstrologerArticle> {
    /**
     * The int flag is true for any nonzero value; a category name that ArticleCategory does not
     * know makes valueOf throw.
     */
    override fun createFromParcel(parcel: Parcel): AstrologerArticle =
        AstrologerArticle(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            ArticleCategory.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            AstrologerArticle.Astrologer.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<AstrologerArticle?> = arrayOfNulls(size)
}
