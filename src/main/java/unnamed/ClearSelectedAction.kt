/*
 * Finds the presenter's first selected item and, only if that item has an id, clears it through
 * the interactor, posts ClearSelectionEvent and logs a sorting-option event. In every other case
 * it does nothing.
 */
package unnamed

class ClearSelectedAction(
    val presenter: NebulatalkFeedPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.items.firstOrNull { it.selected }?.let { item ->
            item.id?.let { id ->
                presenter.interactor.clearSelected(id)
                EventDispatcher.post(NebulatalkFeedPresenter.ClearSelectionEvent)
                presenter.analyticsService.logEvent(
                    FeedAnalyticsEvent.Nebutalk3SortingOptionTap(id)
                )
            }
        }
    }
}
