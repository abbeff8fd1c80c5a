/*
 * Posts a sticky BellStatusChange from the model's weight and name, then calls the view's onRetry.
 */
package unnamed

class OnChooseAnotherAction(private val presenter: ModelViewPresenter) : () -> Unit {
    override fun invoke() {
        StickyEventBus.postEvent(BellStatusChange(presenter.model!!.weight, presenter.model!!.name))
        presenter.view?.onRetry()
    }
}
