/*
 * Routes the presenter's router to the calendar screen for the item's category, or does nothing
 * when the item has no type.
 */
package unnamed

class RouteNavigationTask(private val owner: CalendarPresenter, private val state : CalendarCollectionItem) : () -> Unit {
    override fun invoke() {
        val item: CalendarCollectionItem.CalendarItem = state.type ?: return
        val category = ScreenSource.CalendarSource.CalendarCategory.valueOf(item.name) ?: return
        owner.router.navigate(ScreenDestination(ScreenSource.CalendarSource(category), 2))
    }
}
