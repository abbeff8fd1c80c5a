package genesis.nebula.data.entity.guide.articles

/**
 * One article comment.
 */
class ArticleCommentResponseEntity
