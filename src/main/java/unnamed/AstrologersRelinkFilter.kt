/*
 * Predicate over calendar items that is true only for HoroscopeRelink entries whose type is
 * Astrologers.
 */
package unnamed

import genesis.nebula.module.common.model.feed.HoroscopeRelink

internal object AstrologersRelinkFilter : (CalendarModel) -> Boolean {

    override fun invoke(item: CalendarModel): Boolean {
        // Items that are not HoroscopeRelink never match.
        val obj = item as? HoroscopeRelink
        val type = obj?.type
        return type == HoroscopeRelink.RelinkType.Astrologers
    }
}
