package unnamed

/**
 * Passes each error to the presenter's view; nothing happens while the view is null.
 */
class ErrorCallbackAdapter8(private val target: AuthPresenter2) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        target.view?.showError(error)
    }
}
