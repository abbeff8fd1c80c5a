/*
 * Feed item wrapping a StyledChunk list, exposed through the read-only List type without copying.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class ItemList4(
    items: ArrayList<StyledChunk>
) : FeedItemDTO {
    val items: List<StyledChunk> = items
}
