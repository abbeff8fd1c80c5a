/*
 * Turns a failed live chat call into an ErrorAction that the presenter runs.
 */
package unnamed

class ChatErrorActionHandler(private val presenter: LiveChatPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.runAction(ErrorAction(presenter, e))
    }
}
