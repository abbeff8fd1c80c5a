/*
 * Exposes the comments entity's map() extension as a function value, and types its result only as
 * Any.
 */
package unnamed

import genesis.nebula.data.entity.guide.articles.ArticleCommentsResponseEntity
import genesis.nebula.data.entity.guide.articles.map

object ArticleCommentsMapper2 : (ArticleCommentsResponseEntity) -> Any {

    override fun invoke(entity: ArticleCommentsResponseEntity): Any {
        return entity.map()
    }
}
