/*
 * Row of feed items whose toString reports the name TableRowDTO.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

internal data class TableBlockRow(
    val items: List<FeedItemDTO>
) {
    override fun toString(): String = "TableRowDTO(items=$items)"
}
