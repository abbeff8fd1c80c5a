package unnamed

import genesis.nebula.data.entity.profile.ProfileFeedEntity
import genesis.nebula.data.entity.profile.map

/**
 * Wraps the entity's map extension so it can be passed as a function.
 */
object FeedItemMapper : Function1<ProfileFeedEntity, FeedItem> {
    override fun invoke(entity: ProfileFeedEntity): FeedItem {
        return entity.map()
    }
}
