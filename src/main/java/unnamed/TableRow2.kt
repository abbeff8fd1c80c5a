package unnamed

import genesis.nebula.model.feed.FeedItemDTO

internal data class TableRow2(
    val items: List<FeedItemDTO>
) {
    /**
     * The label is TableRowDTO, not the class name.
     */
    override fun toString(): String = "TableRowDTO(items=$items)"
}
