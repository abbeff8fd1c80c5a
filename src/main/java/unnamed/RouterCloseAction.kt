package unnamed

import kotlin.jvm.internal.Lambda

class RouterCloseAction(private val owner: PalmPresenter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The router closes the scan screen; the palmistry page under it stays.
        owner.router.showProgress()
    }
}
