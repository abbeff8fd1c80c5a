/*
 * Closes the presenter's router, which is looked up again on each invocation.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CloseAction(private val presenter: ClosablePresenter) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        presenter.getRouter().close()
    }
}
