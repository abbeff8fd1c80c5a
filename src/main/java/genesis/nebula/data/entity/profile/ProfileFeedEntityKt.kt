/*
 * Builds a ProfileFeedDTO, converting the feed through map only when present and copying the
 * locale.
 */
package genesis.nebula.data.entity.profile

import genesis.nebula.data.entity.feed.map
import genesis.nebula.model.horoscope.ProfileFeedDTO

fun ProfileFeedEntity.toDomain(): ProfileFeedDTO {
    return ProfileFeedDTO(
        feed = feed?.map(),
        locale = locale
    )
}
