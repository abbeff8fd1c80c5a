/*
 * A feed item with a name and its card items; the list passed in is itself exposed as a read-only
 * List.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class NamedItems(
    val name: String,
    items: ArrayList<CardItem>,
) : FeedItemDTO {
    val items: List<CardItem> = items
}
