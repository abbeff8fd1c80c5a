package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DisposeAction(private val controller: BirthDataPresenter) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Each call closes the presenter's router.
     */
    override fun invoke() {
        controller.router.close()
    }
}
