/*
 * Forwards every received Throwable unchanged to the wrapped AutorefillLoadErrorHandler.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ErrorHandler3(private val handler: AutorefillLoadErrorHandler): Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        handler.invoke(error)
    }
}
