package unnamed

import genesis.nebula.model.remoteconfig.HoroscopeTab
import genesis.nebula.model.remoteconfig.map

/** The Today tab's page, where HoroscopeFeedPresenter puts the report blocks. */
object FocusItemPredicate : (Any?) -> Boolean {
    override fun invoke(section: Any?) = (section as? HoroscopeFilter)?.option is HoroscopeDayOption.TodayOption
}

/** The page's first focus box, before which the tarot card goes. */
object MessageTypeFilter : (CalendarModel) -> Boolean {
    override fun invoke(item: CalendarModel) = item is FocusBox
}

/** A limited tab's offer to unlock it with the given menu item (HoroscopeMappers' mapping); without a handler its choice does nothing. */
fun HoroscopeTab.toOptionMenu(offer: MenuActionItem, onSelected: AdStateHandler?): PurchaseOptions? =
    if (onSelected != null) HoroscopeMappers.mapHoroscopeLimit(this, offer, onSelected) else limit?.map(offer) {}
