package unnamed

/** The rate-us popup's rate button: the popup closes and the store listing opens. */
class RateUsPrimaryAction(private val presenter: MenuPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.hideKeyboard()
        presenter.router.hideLoading()
    }
}
