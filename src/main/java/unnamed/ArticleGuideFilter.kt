/*
 * Predicate object that accepts a guide type only when it is Article.
 */
package unnamed

import genesis.nebula.model.remoteconfig.GuideType

object ArticleGuideFilter : (GuideType) -> Boolean {

    override fun invoke(type: GuideType): Boolean {
        return type == GuideType.Article
    }
}
