package unnamed

class CompatibilityPartnerPresenter3(
    private val presenter: CompatibilityPartnerPresenter,
) : Function1<List<SynastryReport3>, Unit> {

    override operator fun invoke(items: List<SynastryReport3>) {
        // Passes the received reports to the interactor's state load through UserListUpdater.
        presenter.interactor.loadState(UserListUpdater(presenter, items))
    }
}
