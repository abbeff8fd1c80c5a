package genesis.nebula.data.entity.horoscope

import genesis.nebula.data.entity.feed.map
import genesis.nebula.model.horoscope.HoroscopeDTO
import genesis.nebula.model.horoscope.UserHoroscopeDTO
import genesis.nebula.model.horoscope.ZodiacHoroscopeDTO

/**
 * The stored or received horoscopes as the domain reads them, with the date and locale the mappers
 * stamped on arrival.
 */
fun UserHoroscopeEntity.map(): UserHoroscopeDTO = UserHoroscopeDTO(
    zodiacHoroscope = ZodiacHoroscopeDTO(horoscopes.map { it.map() }, info.map { it.map() }),
    date = date,
    locale = locale,
)

fun HoroscopeEntity.map(): HoroscopeDTO = HoroscopeDTO(type.toDomain(), feed.map())

/**
 * A zodiac sign's horoscopes in the form of a member's: owned by the sign's id, with no header
 * info.
 */
fun HoroscopeListEntity.map(ownerId: String): UserHoroscopeEntity = UserHoroscopeEntity(horoscopes, emptyList(), date, locale)
