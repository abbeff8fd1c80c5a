package genesis.nebula.data.entity.guide.articles

import unnamed.Article

/**
 * One guide article.
 */
class ArticleResponseEntity(
    val article: Article,
)
