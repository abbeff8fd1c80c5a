package genesis.nebula.data.entity.horoscope

import genesis.nebula.data.entity.feed.ExtendedInfoEntity

/**
 * The signed-in user's horoscope; info is the header info stored beside it, empty when none.
 * date and locale are not sent by the API: the mappers stamp them when the answer arrives.
 */
class UserHoroscopeEntity(
    val horoscopes: List<HoroscopeEntity>,
    val info: List<ExtendedInfoEntity>,
    var date: Long,
    var locale: String,
)
