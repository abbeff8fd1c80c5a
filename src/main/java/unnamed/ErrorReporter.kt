/*
 * Passes every throwable it receives to the presenter's onError, always with the flag set to true.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ErrorReporter(
    val presenter: ErrorHandlingPresenter<PresenterView, PresenterModel, PresenterRouter>,
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        presenter.onError(p1, true)
    }
}
