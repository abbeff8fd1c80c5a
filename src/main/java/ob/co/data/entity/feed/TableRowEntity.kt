/*
 * One table row, holding a list of feed items.
 */
package ob.co.data.entity.feed

data class TableRowEntity(
    val items: List<FeedItemEntity>
)
