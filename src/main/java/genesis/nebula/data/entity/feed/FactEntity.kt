/*
 * Feed item wrapping a single article text as its fact.
 */
package genesis.nebula.data.entity.feed

class FactEntity(
    val fact: ArticleTextEntity
) : FeedItemEntity
