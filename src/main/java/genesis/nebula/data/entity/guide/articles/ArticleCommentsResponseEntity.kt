package genesis.nebula.data.entity.guide.articles

/**
 * A page of article comments.
 */
class ArticleCommentsResponseEntity
