/*
 * Adapts a BalanceErrorHandler into a function that takes a Throwable.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ErrorCallbackAction(val callback: BalanceErrorHandler) : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(p0: Throwable) {
        callback.invoke(p0)
    }
}
