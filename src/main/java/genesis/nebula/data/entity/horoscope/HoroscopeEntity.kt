package genesis.nebula.data.entity.horoscope

import genesis.nebula.data.entity.feed.FeedEntity

/**
 * One period's horoscope, as HoroscopeDeserializer reads it.
 */
class HoroscopeEntity(
    val type: HoroscopeTypeEntity,
    val feed: FeedEntity,
)
