/*
 * Closes the presenter's router first, then runs the optional dismiss callback if one was given.
 */
package unnamed

class CloseAndNotifyAction(
    private val presenter: BasePresenter<DialogView, DialogState, DialogRouter>,
    private val onDismiss: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        presenter.router.close()
        onDismiss?.invoke()
    }
}
