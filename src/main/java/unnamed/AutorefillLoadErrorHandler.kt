/*
 * Handles a failed load by reporting the error through the presenter, then hides any attached
 * view.
 */
package unnamed

class AutorefillLoadErrorHandler(
    val presenter: AutorefillPresenter
) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        AutorefillPresenter.showLoadError(presenter, exception)
        presenter.view?.setVisible(false)
    }
}
