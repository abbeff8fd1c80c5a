/*
 * Feed item made of table rows, each holding its own feed items.
 */
package genesis.nebula.data.entity.feed

data class TableEntity(
    val rows: List<TableRowEntity>,
) : FeedItemEntity
