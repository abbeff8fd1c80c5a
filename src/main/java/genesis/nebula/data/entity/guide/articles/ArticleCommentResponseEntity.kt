package genesis.nebula.data.entity.guide.articles

import com.google.gson.annotations.SerializedName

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
