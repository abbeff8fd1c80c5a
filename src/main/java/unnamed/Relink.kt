package unnamed

import genesis.nebula.module.common.model.feed.HoroscopeRelink

/**
 * The feed's row of two links side by side (item_feed_relink): each a horoscope relink with its
 * title, icon and action.
 */
data class Relink(
    val first: HoroscopeRelink,
    val second: HoroscopeRelink,
) : CalendarModel
