/*
 * Pairs a horoscope type with a feed; as a data class, equality compares both.
 */
package ob.co.model.horoscope

import ob.co.model.feed.FeedDTO
import genesis.nebula.model.horoscope.HoroscopeType

data class HoroscopeDTO(
    val type: HoroscopeType,
    val feed: FeedDTO
)
