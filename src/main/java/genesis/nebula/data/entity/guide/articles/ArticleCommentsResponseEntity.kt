package genesis.nebula.data.entity.guide.articles

import com.google.gson.annotations.SerializedName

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
