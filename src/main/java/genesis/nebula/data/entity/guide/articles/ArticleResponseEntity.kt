package genesis.nebula.data.entity.guide.articles

/**
 * One guide article.
 */
class ArticleResponseEntity
