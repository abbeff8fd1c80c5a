package unnamed

/** The rate-us popup's other button: the popup closes. */
class RateUsSecondaryAction(private val presenter: MenuPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.hideKeyboard()
    }
}
