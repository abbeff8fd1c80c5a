/*
 * Bundles the member horoscope repository and the astrologers repository into one value.
 */
package unnamed

class HoroscopeRepositories(
    val horoscopeRepository: MemberHoroscopeRepository,
    val astrologersRepository: AstrologersRepository,
)
