package unnamed

import kotlin.jvm.internal.Lambda

class ResetChatAction(
    private val presenter: AutorefillPresenter,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.applyTokenizedState(true)
        presenter.router.close()
        // The confirm button updates only when a method is selected, after the router has closed.
        presenter.selectedMethod?.let { method ->
            presenter.updateConfirmButton(true, method)
        }
    }
}
