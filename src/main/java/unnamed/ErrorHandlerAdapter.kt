/*
 * Passes each received `Throwable` on, unchanged, to the wrapped `ErrorDialogHandler`.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ErrorHandlerAdapter(private val errorHandler: ErrorDialogHandler) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        errorHandler.invoke(error)
    }
}
