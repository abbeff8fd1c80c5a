/*
 * Error callback that hides the router's loading state before passing the throwable to the
 * presenter.
 */
package unnamed

class ErrorCallbackHandler(private val presenter: PaymentPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.router.hideLoading()
        presenter.handleError(throwable)
    }
}
