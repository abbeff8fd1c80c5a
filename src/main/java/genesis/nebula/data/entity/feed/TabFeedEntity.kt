/*
 * Feed item that wraps a nested list of feed items.
 */
package genesis.nebula.data.entity.feed

data class TabFeedEntity(
    val items: List<FeedItemEntity>,
) : FeedItemEntity
