/*
 * Converts an AstrologerArticleEntity into an AstrologerArticle by delegating to the entity's map
 * extension, so the conversion can be passed anywhere a one-argument function is expected.
 */
package unnamed

import genesis.nebula.data.entity.guide.articles.AstrologerArticleEntity
import genesis.nebula.data.entity.guide.articles.map

object AstrologerArticleMapper : Function1<AstrologerArticleEntity, AstrologerArticle> {
    override fun invoke(entity: AstrologerArticleEntity): AstrologerArticle = entity.map()
}
