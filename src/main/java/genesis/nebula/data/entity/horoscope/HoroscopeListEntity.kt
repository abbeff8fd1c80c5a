package genesis.nebula.data.entity.horoscope

/**
 * The horoscopes of one zodiac sign. date and locale are not sent by the API: HoroscopeMapper
 * stamps them before the list is stored.
 */
class HoroscopeListEntity(
    val horoscopes: List<HoroscopeEntity>,
    var date: Long,
    var locale: String,
)
