package unnamed

import genesis.nebula.module.common.model.feed.CalendarCollectionItem

/** The calendars' details router (CalendarPresenter.router): a locked calendar's unlock, and back. */
interface RouteRouter {
    fun navigateToCalendarPage(calendar: CalendarCollectionItem)
    fun navigateBack()
}
