/*
 * Feed item whose only payload is one article text block.
 */
package ob.co.data.entity.feed

data class AdviceEntity(
    val data: ArticleTextEntity
) : FeedItemEntity
