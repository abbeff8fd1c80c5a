/*
 * Feed item that wraps a list of nested feed items.
 */
package genesis.nebula.data.entity.feed

class TapEntity(
    val data: List<FeedItemEntity>,
) : FeedItemEntity
