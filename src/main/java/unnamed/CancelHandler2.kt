/*
 * Shows an error on the owner's view, skipped while the view is null.
 */
package unnamed

class CancelHandler2(private val owner: AuthPresenter2) :
    (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        owner.view?.showError(cause)
    }
}
