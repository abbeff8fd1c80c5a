package genesis.nebula.model.horoscope

import genesis.nebula.model.feed.FeedDTO
import unnamed.HoroscopePeriod

/**
 * Data class, so instances with equal type and feed compare equal.
 */
data class HoroscopeDTO(
    val type: HoroscopePeriod,
    val feed: FeedDTO,
)
