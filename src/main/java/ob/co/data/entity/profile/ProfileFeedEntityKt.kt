package ob.co.data.entity.profile

import ob.co.data.entity.feed.map
import genesis.nebula.model.horoscope.ProfileFeedDTO

/**
 * Builds ProfileFeedDTO, mapping the feed only when it is present; a null feed stays null.
 */
fun ProfileFeedEntity.toDomain(): ProfileFeedDTO {
    return ProfileFeedDTO(
        feed = feed?.map(),
        locale = locale,
    )
}
