/*
 * Pairs a horoscope owner with a list of user horoscopes; both fields can be reassigned.
 */
package genesis.nebula.model.horoscope

class HoroscopeInfoDTO(
    var owner: HoroscopeOwnerDTO,
    var horoscope: List<UserHoroscopeDTO>
)
