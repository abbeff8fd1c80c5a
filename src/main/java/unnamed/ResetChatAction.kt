/*
 * Marks the autorefill presenter tokenized and reports failure to its router. If a method is
 * selected, it then updates the confirm button with true.
 */
package unnamed

class ResetChatAction(
    private val presenter: AutorefillPresenter,
) : () -> Unit {
    override fun invoke() {
        AutorefillPresenter.applyTokenizedState(presenter, true)
        presenter.router.onFailure()
        presenter.selectedMethod?.let { method ->
            presenter.updateConfirmButton(true, method)
        }
    }
}
