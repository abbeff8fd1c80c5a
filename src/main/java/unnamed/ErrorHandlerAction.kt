/*
 * Forwards an error to the presenter's view; does nothing when view is null.
 */
package unnamed

class ErrorHandlerAction(private val presenter: LocalRoomPresenter) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        presenter.view?.onError(t)
    }
}
