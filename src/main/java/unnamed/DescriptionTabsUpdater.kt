/*
 * Shows loaded reviews by giving the view two tabs: the current description tab and a reviews tab
 * holding the list and current filters.
 */
package unnamed

class DescriptionTabsUpdater(
    private val presenter: DescriptionPresenter
) : (List<DescriptionTab.Review>) -> Unit {

    override fun invoke(list: List<DescriptionTab.Review>) {
        // Does nothing while no view is attached.
        presenter.view?.showProducts(
            listOf(
                presenter.descriptionTab,
                DescriptionTab.Message.Reviews(list, presenter.filters)
            )
        )
    }
}
