/*
 * Forwards each error it receives unchanged to the wrapped onError callback.
 */
package unnamed

class ErrorCallbackAdapter11(val onError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onError(error)
    }
}
