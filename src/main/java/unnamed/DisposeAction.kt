package unnamed

import kotlin.jvm.functions.Function0

class DisposeAction(private val controller: BirthDataPresenter) : LambdaBase(0), Function0<Unit> {
    /**
     * Each call closes the presenter's router.
     */
    override fun invoke() {
        controller.router.close()
    }
}
