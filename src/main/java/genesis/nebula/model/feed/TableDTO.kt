/*
 * Feed item made of TableRowDTO rows; cells may themselves be any feed item.
 */
package genesis.nebula.model.feed

data class TableDTO(
    val rows: List<TableRowDTO>
) : FeedItemDTO
