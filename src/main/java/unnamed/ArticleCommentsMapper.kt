/*
 * Turns a generic BaseResponse into ArticleCommentsResponseEntity by casting its data; a payload
 * of any other type makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.guide.articles.ArticleCommentsResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object ArticleCommentsMapper :
    (BaseResponse<*>) -> ArticleCommentsResponseEntity {

    override fun invoke(response: BaseResponse<*>): ArticleCommentsResponseEntity {
        return response.data as ArticleCommentsResponseEntity
    }
}
