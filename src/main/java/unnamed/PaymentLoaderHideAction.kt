package unnamed

/**
 * Invoking this only hides the loader shown by the presenter's router.
 */
class PaymentLoaderHideAction(val presenter: PaymentPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.hideLoading()
    }
}
