/*
 * Feed item carrying an optional title and an optional list of card items.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class RelationshipCard(
    val title: String?,
    val items: List<CardItem>?
) : FeedItemDTO
