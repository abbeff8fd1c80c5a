/*
 * Stores a chosen marital status on the presenter's current page and posts a page-completed event
 * for that page.
 */
package unnamed

class ReportSelectionHandler(
    private val presenter: RelationshipReportPresenter
) : (SelectableItem2) -> Unit {

    override fun invoke(item: SelectableItem2) {
        // With no current page the selection is dropped; items that are not MaritalStatus are
        // ignored as well.
        val relationship = presenter.page ?: return
        when (item) {
            is MaritalStatus -> {
                relationship.relationship = item
                StickyEventBus.postEvent(OnboardingPageCompletedEvent(relationship))
            }
        }
    }
}
