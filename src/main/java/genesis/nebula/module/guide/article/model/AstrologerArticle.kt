/*
 * Parcelable astrologer article, usable as a chat component and a feed item, with an embedded
 * Astrologer author. It also turns its content into HTML and builds a subtitle from the publish
 * date and comment count. The article fields are written first, then the astrologer's inline, and
 * the creators must read them in the same order.
 */
package genesis.nebula.module.guide.article.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.R
import genesis.nebula.module.common.model.astrologer.AstrologerSpecialization
import genesis.nebula.module.common.model.feed.FeedItem
import java.util.Date
import unnamed.ArticleCategory
import unnamed.DateFormatPattern
import unnamed.ChatComponent
import unnamed.format

class AstrologerArticle(
    val id: String,
    val title: String,
    val content: String,
    val image: String,
    var highlighted: Boolean,
    var category: ArticleCategory,
    val count: Int,
    var sortOrder: Int,
    val timestamp: Long,
    val specialist: Astrologer,
) : Parcelable, ChatComponent, FeedItem {

    /**
     * Optional listener; it is not parceled, so a parcel round trip drops it.
     */
    var callback: ((AstrologerArticle) -> Unit)? = null

    class Astrologer(
        val id: String,
        val name: String,
        val imageUrl: String,
        val experience: Int,
        val rating: Float,
        val specializations: ArrayList<AstrologerSpecialization>,
        val createdAt: Long,
        val bio: String?,
    ) : Parcelable, ChatComponent {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(id)
                writeString(name)
                writeString(imageUrl)
                writeInt(experience)
                writeFloat(rating)
                // The count goes first so the reader knows how many specializations follow; an
                // empty list writes only 0.
                writeInt(specializations.size)
                specializations.forEach { it.writeToParcel(parcel, flags) }
                writeLong(createdAt)
                // Bio may be null; writeString accepts null and the reader gets null back.
                writeString(bio)
            }
        }

        companion object {
            @JvmField
            val CREATOR = AstrologerCreator()
        }
    }

    // Turns "___"-delimited headings and line breaks into HTML markup
    fun getHtmlContent() = content
        .replace("\r\n", "\n")
        .replace("\n___", "<br><b><big>")
        .replace("___\n", "</b></big><br>")
        .replace(Regex("^___"), "<b><big>")
        .replace(Regex("___"), "</b></big>")
        .replace("\n", "<br>")

    fun getSubtitle(context: Context): String {
        val comments = context.getString(R.string.shared_comments)
            .format(count.toString())
        // The timestamp holds seconds, and Date expects milliseconds, so 1_700_000_000 becomes
        // 1_700_000_000_000.
        val date = Date(timestamp * 1000)
            .format(DateFormatPattern.LongDate)
        // The date comes first, then a middle dot, then the formatted comment text built from
        // count.
        return "%s · %s"
            .format(date, comments)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(title)
            writeString(content)
            writeString(image)
            // Stored as an int: true becomes 1 and false becomes 0.
            writeInt(if (highlighted) 1 else 0)
            // Stored by constant name, so renaming an ArticleCategory constant breaks reading
            // older parcels.
            writeString(category.name)
            writeInt(count)
            writeInt(sortOrder)
            writeLong(timestamp)
            // The author is written last and inline, so AstrologerArticleCreator reads its fields
            // after timestamp.
            specialist.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AstrologerArticleCreator()
    }
}
