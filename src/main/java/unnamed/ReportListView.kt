package unnamed

import genesis.nebula.module.common.model.feed.CalendarCollectionItem

/**
 * Screen contract a presenter drives for a list of toggleable items, with count and progress.
 */
interface ReportListView {
    fun showItemsWithFilter(items: List<CalendarCollectionItem>, titleSelection: ObjectListener<CalendarItemWrapper>)
    fun showEmpty()
    fun showCount(count: Int)
    fun setItemSelected(position: Int, animated: Boolean)
    fun hideProgress()
    fun showProgress()
    fun showError()
    fun showItems(items: List<ToggleItem>)
    fun showTitle(title: String?)
}

/** A tap on one of a row's items, handed the item's state (the calendars' row hands its index). */
typealias ObjectListener<T> = (T) -> Unit

/** The state a tap on a calendar of the calendars' row hands on: FeedItemAction.CodeState with its index. */
typealias CalendarItemWrapper = FeedItemAction

/** The calendars' details presenter: the screen's start and stop, and the page the user moved to. */
interface CalendarPresentation<V> : ViewPresenter<V> {
    fun onStart()
    fun onStop()
    fun onPageSelected(position: Int)
    fun onBackPressed()
}

/** Moves the calendars' pager to the page, animated or not. */
class PageSelectRunnable(
    private val binding: FragmentCalendarDetailsBinding,
    private val position: Int,
    private val animated: Boolean,
) : Runnable {
    override fun run() = binding.selector.setCurrentItem(position, animated)
}
