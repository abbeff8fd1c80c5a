package genesis.nebula.model.remoteconfig

import genesis.nebula.model.horoscope.HoroscopeType

/**
 * A tab of the horoscope screen: the period it shows, its own title (the period's name when
 * none), and what opens it when it is locked (none when it is free to read).
 */
class HoroscopeTab(
    val type: HoroscopeType?,
    val title: String?,
    var limit: HoroscopeLimitEnum?,
) {
    /** A tab with a limit is paid for, by an ad or a purchase. */
    val isPaidTab: Boolean
        get() = limit != null && limit != HoroscopeLimitEnum.Free
}
