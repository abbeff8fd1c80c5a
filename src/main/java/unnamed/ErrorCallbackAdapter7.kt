/*
 * Wraps a Throwable callback and forwards each failure to it unchanged, as a Function1.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ErrorCallbackAdapter7(
    private val callback: Function1<Throwable, Unit>
) : Function1<Throwable, Unit> {
    override fun invoke(failure: Throwable) {
        callback.invoke(failure)
    }
}
