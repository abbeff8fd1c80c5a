/*
 * Pulls the data payload out of an article comment response and returns it, giving null when the
 * response carries none.
 */
package unnamed

import genesis.nebula.data.entity.guide.articles.ArticleCommentResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object ArticleCommentExtractor : (BaseResponse<ArticleCommentResponseEntity>) -> ArticleCommentResponseEntity? {
    override fun invoke(response: BaseResponse<ArticleCommentResponseEntity>): ArticleCommentResponseEntity? = response.data
}
