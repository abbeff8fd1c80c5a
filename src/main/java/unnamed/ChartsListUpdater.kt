/*
 * Sends a list of compatibility reports to the presenter's view, turning each report into an
 * astrologer card.
 */
package unnamed

class ChartsListUpdater(
    private val presenter: CompatibilityTabPresenter
) : Function1<List<CompatibilityReport>, Unit> {

    override fun invoke(list: List<CompatibilityReport>) {
        presenter.view?.setLoading(list.isNotEmpty())
        // isSubscribed() is called once for each report inside the map, so every card uses the
        // subscription state read at this call. If the view is null, the map does not run.
        presenter.view?.showItems(list.map { it.toAstrologerCard(presenter.interactor.isSubscribed(), presenter.eventHandler) })
    }
}
