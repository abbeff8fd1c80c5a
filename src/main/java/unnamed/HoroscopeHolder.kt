/*
 * Wraps a list of user horoscope DTOs as a read-only property.
 */
package unnamed

class HoroscopeHolder(r: OutcomeRecorder, horoscope: List<UserHoroscopeDTO>) {
	val horoscopes: List<UserHoroscopeDTO> = horoscope
}
