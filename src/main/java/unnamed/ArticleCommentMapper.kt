/*
 * Casts its argument to ArticleCommentResponseEntity and returns what its map() gives. Any other
 * type throws ClassCastException.
 */
package unnamed

import genesis.nebula.data.entity.guide.articles.ArticleCommentResponseEntity
import genesis.nebula.data.entity.guide.articles.map

internal object ArticleCommentMapper : Function1<Any?, Any?> {
    override fun invoke(response: Any?): Any {
        return (response as ArticleCommentResponseEntity).map()
    }
}
