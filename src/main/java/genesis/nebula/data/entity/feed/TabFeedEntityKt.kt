/*
 * Maps nested items, and any item whose map() returns null is left out.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.TabFeedDTO

fun TabFeedEntity.map() = TabFeedDTO(
    items = items.mapNotNull { it.map() }
)
