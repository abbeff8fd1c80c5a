/*
 * Handles a ResultState. On Success it dismisses the presenter's router, calls the interactor's
 * subscribe with a RestartAppAction and an ErrorAlertHandler, and keeps the result in the
 * presenter's disposables. On Failure it only dismisses.
 */
package unnamed

import kotlin.Unit

class ActionHandler2(val presenter: MenuPresenter) : (ResultState) -> Unit {

    override fun invoke(result: ResultState) {
        when (result) {
            is ResultState.Success -> {
                presenter.router.dismiss()
                presenter.disposables.add(presenter.interactor.subscribe(
                    RestartAppAction(presenter),
                    ErrorAlertHandler(presenter)
                ))
            }
            is ResultState.Failure -> {
                presenter.router.dismiss()
            }
        }
    }
}
