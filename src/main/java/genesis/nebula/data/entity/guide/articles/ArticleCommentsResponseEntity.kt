package genesis.nebula.data.entity.guide.articles

import com.google.gson.annotations.SerializedName
import unnamed.ColoredLabel
import unnamed.ConversationBundle
import unnamed.MetaPagination

/**
 * A page of article comments.
 */
class ArticleCommentsResponseEntity(
    val comments: List<ArticleCommentResponseEntity>,
    val meta: Meta?,
) {
    /** The page's place among the comments' pages. */
    class Meta(
        @SerializedName("current_page") val currentPage: Int,
        @SerializedName("last_page") val lastPage: Int,
        @SerializedName("per_page") val perPage: Int,
        val total: Int,
    )
}

/** A page of comments with its place among the pages; a page without metadata is the only one. */
fun ArticleCommentsResponseEntity.map() = ConversationBundle(
    ArrayList(comments.map { it.map() }),
    MetaPagination(meta?.currentPage ?: 1, 0, meta?.lastPage ?: 1, meta?.perPage ?: comments.size, 0, meta?.total ?: comments.size),
)
