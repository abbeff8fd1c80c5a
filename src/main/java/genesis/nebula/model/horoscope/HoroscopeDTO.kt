/*
 * Data class pairing a horoscope period with its feed, so equality compares both fields.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.feed.FeedDTO
import genesis.nebula.model.horoscope.HoroscopeType as HoroscopePeriod

data class HoroscopeDTO(
    val type: HoroscopePeriod,
    val feed: FeedDTO,
)
