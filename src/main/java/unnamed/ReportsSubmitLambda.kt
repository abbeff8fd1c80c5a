/*
 * Receives a list of compatibility reports and asks the interactor to load state, passing a
 * UserListUpdater built from the presenter and the list.
 */
package unnamed

class ReportsSubmitLambda(
    private val presenter: CompatibilityPartnerPresenter,
) : Function1<List<CompatibilityReport>, Unit> {

    override operator fun invoke(items: List<CompatibilityReport>) {
        presenter.interactor.loadState(UserListUpdater(presenter, items))
    }
}
