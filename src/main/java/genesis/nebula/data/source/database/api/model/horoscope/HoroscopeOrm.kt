package genesis.nebula.data.source.database.api.model.horoscope

/**
 * A row of the horoscope table: an owner's horoscopes (a UserHoroscopeEntity as JSON) under the
 * owner's id.
 */
data class HoroscopeOrm(
    val id: String,
    val json: String,
)
