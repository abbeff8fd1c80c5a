package unnamed

import genesis.nebula.model.horoscope.HoroscopeInfoDTO
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.UserHoroscopeDTO

/**
 * Hands the owner's horoscopes on together with the owner they were asked for.
 */
class OwnerHoroscopeMapper(private val owner: HoroscopeOwnerDTO) : (List<UserHoroscopeDTO>) -> HoroscopeInfoDTO {
    override fun invoke(horoscopes: List<UserHoroscopeDTO>): HoroscopeInfoDTO = HoroscopeInfoDTO(owner, horoscopes)
}
