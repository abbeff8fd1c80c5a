/*
 * Holds one article for display and Java serialization. It converts the content's ___ markers to
 * HTML and builds a line with the date and the reading time.
 */
package unnamed

import android.content.Context
import genesis.nebula.R
import java.io.Serializable
import java.util.Date

class Article(
    val id: String,
    val title: String,
    val content: String,
    val image: String,
    var bookmarked: Boolean,
    var category: ProductCategory,
    val minTimeRead: Int,
    var progress: Int,
    val publishedAt: Long,
    val author: Author?
) : Serializable, ChatComponent, CalendarModel {
    /**
     * Transient keeps the click callback out of Java serialization, so a deserialized article has
     * a null onClick until it is set again.
     */
    @Transient
    var onClick: Function1<Article, Unit>? = null

    /**
     * Turns ___ markers into bold big headings and newlines into <br>. CRLF is normalized first so
     * the later \n patterns match. Example: "___Title___\r\nBody" becomes
     * "<b><big>Title</b></big><br>Body".
     */
    val contentHtml: String
        get() = content
                .replace("\r\n", "\n")
                .replace("\n___", "<br><b><big>")
                .replace("___\n", "</b></big><br>")
                .replaceFirst("^___".toRegex(), "<b><big>")
                .replaceFirst("___".toRegex(), "</b></big>")
                .replace("\n", "<br>")

    /**
     * publishedAt holds seconds, so it is multiplied by 1000 for Date, and the date and minutes
     * are joined with a middle dot.
     */
    fun getReadTimeText(context: Context): String {
        return "%s \u00B7 %s".format(
            Date(publishedAt * 1000).format(DateFormatPattern.LongDate),
            context.getString(R.string.articles_minTimeRead).format(minTimeRead)
        )
    }

    class Author(
        val id: String,
        val name: String,
        val imageUrl: String,
        val reviewCount: Int,
        val rating: Float,
        val badges: List<NamedCode>?,
        val createdAt: Long,
        val pseudonym: String?,
        val experience: Int = 0,
    ) : Serializable, ChatComponent
}
