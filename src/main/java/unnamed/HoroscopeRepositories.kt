package unnamed

/**
 * Bundles the horoscope and astrologers repositories into one dependency.
 */
class HoroscopeRepositories(
    val horoscopeRepository: HoroscopeRepository3,
    val astrologersRepository: AstrologersRepository,
)
