/*
 * Extracts the article from a response whose data must be an ArticleResponseEntity; any other data
 * type throws ClassCastException.
 */
package unnamed

import genesis.nebula.data.entity.guide.articles.ArticleResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object ArticleMapper : (BaseResponse<*>) -> Any {

    override fun invoke(response: BaseResponse<*>): Any {
        val data = response.data as ArticleResponseEntity
        return data.article
    }
}
