/*
 * Ties a zodiac horoscope to a Long date and a locale string that can be changed later.
 */
package genesis.nebula.model.horoscope

data class UserHoroscopeDTO(
    val zodiacHoroscope: ZodiacHoroscopeDTO,
    val date: Long,
    var locale: String
)
