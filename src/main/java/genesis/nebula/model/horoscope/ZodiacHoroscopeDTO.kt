package genesis.nebula.model.horoscope

import genesis.nebula.model.feed.ExtendedInfoDTO

/**
 * One owner's horoscopes, a page per period, with the header info the back end sends beside them
 * (empty when none).
 */
data class ZodiacHoroscopeDTO(
    val horoscopes: List<HoroscopeDTO>,
    val info: List<ExtendedInfoDTO>,
)
