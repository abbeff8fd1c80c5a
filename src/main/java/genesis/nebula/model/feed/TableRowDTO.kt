/*
 * One table row; its items list holds any FeedItemDTO, including nested tables.
 */
package genesis.nebula.model.feed

data class TableRowDTO(
    val items: List<FeedItemDTO>
)
