package unnamed

import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.map

object FeedItemListMapper : Function1<List<FeedItemEntity>, List<AdviceModel>> {
    /**
     * Entities whose map() returns null are dropped, so the result may be shorter.
     */
    override fun invoke(list: List<FeedItemEntity>): List<AdviceModel> = list.mapNotNull { entity ->
        entity.map()
    }
}
