/*
 * Selects the page carried by a CodeState action in the calendar presenter, marking it in the view
 * first.
 */
package unnamed

class PageSelectionHandler(val owner: CalendarPresenter) : (FeedItemAction) -> Unit {
    override fun invoke(p1: FeedItemAction) {
        val state = p1
        val presenter = owner
        val page = (state as? FeedItemAction.CodeState)?.code
        // Ignores -1 and the page that is already selected.
        if (page != null && page != -1 && presenter.selectedPage != page) {
            presenter.view?.setItemSelected(page, true)
            presenter.selectPage(page)
        }
    }
}
