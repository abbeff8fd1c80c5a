/*
 * Forwards a confirm click to the presenter, then runs the listener's retry action; the listener
 * must be an ErrorItem.
 */
package unnamed

class ConfirmClickAction(
    val presenterHolder: PresenterHolder,
    val dialogListener: Tracked
) : () -> Unit {
    override fun invoke() {
        presenterHolder.presenter.onConfirm()
        (dialogListener as ErrorItem).retryAction.invoke()
    }
}
