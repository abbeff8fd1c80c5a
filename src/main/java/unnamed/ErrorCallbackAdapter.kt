/*
 * Ignores the received error and runs the no-argument callback instead.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ErrorCallbackAdapter(private val callback: () -> Unit) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        callback.invoke()
    }
}
