/*
 * Forwards an error to the presenter's view; nothing happens if no view is attached.
 */
package unnamed

internal class ErrorReporter3(private val presenter: NebulatalkPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.view?.onError(p1)
    }
}
