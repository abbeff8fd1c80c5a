/*
 * Adapter that forwards each received throwable to callback unchanged.
 */
package unnamed

class ThrowableCallbackAction(val callback: OnStartLiveChatErrorReference) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = callback(error)
}
