/*
 * No-argument callback that closes the trial button presenter's router and does nothing more.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private class RouterCloseAction3(private val presenter: TrialButtonPresenter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.router.close()
    }
}
