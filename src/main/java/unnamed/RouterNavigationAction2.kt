/*
 * Zero-argument callback that sets the quiz router's processing state from the presenter's
 * fromWelcome flag.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RouterNavigationAction2(private val screen: QuizPresenter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        screen.router.setProcessing(screen.fromWelcome)
    }
}
