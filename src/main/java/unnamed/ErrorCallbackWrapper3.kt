/*
 * A function object that passes every Throwable it receives unchanged to the wrapped onError.
 */
package unnamed

class ErrorCallbackWrapper3(
    private val onError: ((Throwable) -> Unit),
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onError(error)
    }
}
