package unnamed

/** A friend's removal went through (HoroscopeSharePresenter's removeMember): the screen's loader goes. */
class ShowErrorCallback(private val presenter: HoroscopeSharePresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.setLoaderVisible(false)
    }
}
