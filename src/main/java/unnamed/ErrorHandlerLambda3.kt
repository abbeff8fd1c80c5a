/*
 * Passes each error to the presenter's view, and does nothing while that view is null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ErrorHandlerLambda3(
    private val owner: NebulaTalkPresenter
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.view?.onError(p1)
    }

}
