package unnamed

import genesis.nebula.data.entity.profile.ProfileFeedEntity
import genesis.nebula.data.entity.profile.toDomain
import genesis.nebula.model.horoscope.ProfileFeedDTO

/**
 * Wraps the entity's toDomain extension so it can be passed as a function.
 */
object FeedItemMapper : Function1<ProfileFeedEntity, ProfileFeedDTO> {
    override fun invoke(entity: ProfileFeedEntity): ProfileFeedDTO {
        return entity.toDomain()
    }
}
