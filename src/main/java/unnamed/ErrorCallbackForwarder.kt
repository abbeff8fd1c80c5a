/*
 * Forwards an untyped argument to a Throwable handler after a hard cast, so any other argument
 * type fails with ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ErrorCallbackForwarder(handler: ThrowableHandler) : Lambda<Unit>(1), Function1<Any?, Unit> {
    private val delegate: (Throwable) -> Unit = handler

    override fun invoke(value: Any?) {
        val error = value as Throwable
        return delegate(error)
    }
}
