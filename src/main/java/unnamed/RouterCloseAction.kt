package unnamed

import kotlin.jvm.internal.Lambda

class RouterCloseAction(private val owner: RouterPresenter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // This only asks the router to show progress and closes nothing itself.
        owner.router.showProgress()
    }
}
