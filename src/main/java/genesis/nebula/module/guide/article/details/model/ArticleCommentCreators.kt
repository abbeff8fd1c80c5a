package genesis.nebula.module.guide.article.details.model

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of an article comment and its customer, each read back in the order its
// writeToParcel wrote it.

class CustomerCreator : Parcelable.Creator<ArticleComment.Customer> {
    override fun createFromParcel(parcel: Parcel): ArticleComment.Customer =
        ArticleComment.Customer(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<ArticleComment.Customer?> = arrayOfNulls(size)
}

class ArticleCommentCreator : Parcelable.Creator<ArticleComment> {
    override fun createFromParcel(parcel: Parcel): ArticleComment =
        ArticleComment(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            ArticleComment.Customer.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<ArticleComment?> = arrayOfNulls(size)
}
