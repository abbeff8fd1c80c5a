package genesis.nebula.data.entity.guide.articles

/**
 * A page of guide articles.
 */
class ArticlesResponseEntity
