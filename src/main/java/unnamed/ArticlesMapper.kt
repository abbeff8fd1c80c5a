/*
 * Converts an articles response entity into an ArticlesResponse by calling the entity's map
 * extension.
 */
package unnamed

import genesis.nebula.data.entity.guide.articles.ArticlesResponseEntity
import genesis.nebula.data.entity.guide.articles.map

object ArticlesMapper : (ArticlesResponseEntity) -> ArticlesResponse {

    override fun invoke(entity: ArticlesResponseEntity) = entity.map()

}
