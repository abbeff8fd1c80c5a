/*
 * Parcelable article comment shown as a list item, with a nested customer holding a name and a
 * color. The comment writes id, text and timestamp, then the customer's name and color inline, so
 * the creators must read those five values in that same order.
 */
package genesis.nebula.module.guide.article.details.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ListItem

class ArticleComment(
    val id: String,
    val text: String,
    val timestamp: Long,
    val customer: Customer,
) : Parcelable, ListItem {

    class Customer(
        val name: String,
        val color: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Name then color; CustomerCreator must read them back in this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(name)
                writeString(color)
            }
        }

        companion object {
            @JvmField
            val CREATOR = CustomerCreator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(text)
            writeLong(timestamp)
            // Appended inline, not through writeParcelable, so no class name precedes the customer
            // fields.
            customer.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ArticleCommentCreator()
    }
}
