/*
 * One table row holding an ordered list of feed items.
 */
package genesis.nebula.data.entity.feed

data class TableRowEntity(
    val items: List<FeedItemEntity>,
)
