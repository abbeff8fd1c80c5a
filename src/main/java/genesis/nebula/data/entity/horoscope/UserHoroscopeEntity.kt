package genesis.nebula.data.entity.horoscope

import genesis.nebula.data.entity.feed.ExtendedInfoEntity

/**
 * The signed-in user's horoscope; info is the header info stored beside it, empty when none.
 */
class UserHoroscopeEntity(
    val info: List<ExtendedInfoEntity>,
)
