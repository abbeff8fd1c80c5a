/*
 * Calls the router's onFailure, reloads autorefill with false, and unchecks the attached view's
 * switch.
 */
package unnamed

class AutorefillTurnOffAction(val presenter: AutorefillPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.onFailure()
        presenter.loadAutorefill(false)
        presenter.view?.setSwitchChecked(false)
    }
}
