/*
 * Hands a thrown error to the presenter's view as a ShowErrorAction through withView.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ErrorCallback12(private val owner: LiveChatPresenter) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        owner.withView(ShowErrorAction(owner, error))
    }
}
