package genesis.nebula.data.entity.guide.articles

import com.google.gson.annotations.SerializedName
import unnamed.ColoredLabel

/**
 * One article comment.
 */
class ArticleCommentResponseEntity(
    val id: String,
    val text: String,
    @SerializedName("created_at") val createdAt: Long,
    val author: Author?,
) {
    /** Who wrote the comment. */
    class Author(val id: String, val name: String?)
}

/** The comment as the article's screen lists it: its author's name on a white label. */
fun ArticleCommentResponseEntity.map() =
    ColoredLabel(id, text, createdAt, ColoredLabel.Color(author?.name.orEmpty(), "#FFFFFF"))
