/*
 * Drives a calendar pager: bindView restores the calendar list from saved state and builds one
 * ToggleItem per calendar, page changes pass through onPageSelected to selectPage, and between
 * onStart and onStop a StickyEventBus subscription enables every calendar and toggle on each
 * DefaultHolder2 event. View calls go through a nullable reference, so they are skipped after
 * unbindView.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import java.util.Locale
import genesis.nebula.module.common.model.feed.CalendarCollectionItem
import io.reactivex.disposables.CompositeDisposable

class CalendarPresenter : CalendarPresentation<ReportListView> {

    private var view: ReportListView? = null
    private var calendars: List<CalendarCollectionItem> = emptyList()
    private var calendarItems: List<ToggleItem> = emptyList()
    private var selectedPage: Int = 0

    lateinit var router: RouteRouter
    lateinit var analyticsService: AnalyticsService

    override fun bindView(view: ReportListView, savedInstanceState: Bundle?) {
        val v = view
        this.view = v

        if (savedInstanceState != null) {
            // API 33 and up use the typed getSerializable overload; older versions use the untyped
            // one with a safe cast, which gives null on a type mismatch.
            val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("calendars", CalendarsCollection::class.java)
            } else {
                savedInstanceState.getSerializable("calendars") as? CalendarsCollection
            }
            if (items != null) {
                // With no item flagged selected, indexOfFirst returns -1, and that value reaches
                // showCount and setItemSelected below.
                selectedPage = items.items.indexOfFirst { it.isSelected }
                calendars = items.items
                calendarItems = calendars.map { calendar ->
                    // The page shows the calendar's picture when open; a locked one offers its unlock.
                    ToggleItem(
                        title = calendar.background.orEmpty(),
                        selected = calendar.isEnable,
                        onClick = { router.navigateToCalendarPage(calendar) }
                    )
                }
                v.showTitle(items.title)
                v.showItemsWithFilter(calendars) { state -> (state as? FeedItemAction.CodeState)?.let { selectPage(it.code) } }
                v.showProgress()
                v.showItems(items = calendarItems)
            }
        }
        v.showEmpty()
        v.showCount(selectedPage)
        v.setItemSelected(selectedPage, animated = false)
    }

    fun selectPage(index: Int) {
        // Only the calendar at index stays selected; calendars[index] below throws for an index
        // outside the list.
        calendars.onEachIndexed { i, calendar -> calendar.isSelected = i == index }
        view?.hideProgress()
        selectedPage = index
        // Locale.ROOT keeps the lowercased type name independent of the device locale; a null type
        // logs a null name.
        analyticsService.logEvent(
            event = CalendarAnalytics.Event(
                pageEvent = CalendarAnalytics.PageEvent(
                    name = calendars[index].type?.name?.lowercase(Locale.ROOT),
                    page = CalendarAnalytics.Page.CalendarPage
                )
            )
        )
    }

    override fun onBackPressed() {
        router.navigateBack()
    }

    override fun onPageSelected(position: Int) {
        // Re-selecting the current page is ignored, so no duplicate analytics event is logged.
        if (selectedPage != position) {
            view?.showCount(position)
            selectPage(position)
        }
    }

    override fun onStart() {
        val subscription = StickyEventBus.eventSubject
            .ofType(DefaultHolder2::class.java)
            .subscribe { _: DefaultHolder2 ->
                calendars.forEach { it.isEnable = true }
                calendarItems.forEach { it.selected = true }
                view?.hideProgress()
                view?.showError()
            }
        // Subscriptions are grouped per owner so that onStop can dispose them.
        val disposables = StickyEventBus.disposables.getOrPut(this) { CompositeDisposable() }
        disposables.add(subscription)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun unbindView() {
        view = null
    }

}
