/*
 * Converts feed entities to DTOs with each entity's map(); entities whose map() returns null are
 * dropped, so the result may be shorter.
 */
package unnamed

import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.map
import genesis.nebula.model.feed.FeedItemDTO

object FeedItemListMapper : Function1<List<FeedItemEntity>, List<FeedItemDTO>> {
    override fun invoke(list: List<FeedItemEntity>): List<FeedItemDTO> = list.mapNotNull { entity ->
        entity.map()
    }
}
