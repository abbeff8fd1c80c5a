/*
 * A feed item whose single payload is an article text block.
 */
package genesis.nebula.data.entity.feed

data class AdviceEntity(
    val data: ArticleTextEntity,
) : FeedItemEntity
