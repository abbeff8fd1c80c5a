/*
 * Passes an error to the live-chat presenter's handler with the flag false.
 */
package unnamed

internal class ThrowableHandler(private val presenter: LiveChatPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.handleError(throwable, false)
    }
}
