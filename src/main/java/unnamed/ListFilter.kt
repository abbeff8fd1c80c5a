/*
 * Builds HoroscopePageViewHolder-style HoroscopeFilter lists either from existing filters or from
 * horoscope DTOs, each given an unlock flag; the DTO path also takes day options and callbacks.
 */
package unnamed

import genesis.nebula.model.horoscope.HoroscopeDTO

interface ListFilter {
    fun filterItems(horoscopeList: List<HoroscopeFilter>, isUnlocked: Boolean): ArrayList<HoroscopeFilter>
    fun filterItemsWithOptions(horoscopeData: List<HoroscopeDTO>, isUnlocked: Boolean, day: HoroscopeDayOption?, adStateHandler: AdStateHandler?, feedAction: (FeedItemAction) -> Unit): ArrayList<HoroscopeFilter>
}
