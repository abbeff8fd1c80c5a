/*
 * Forwards each error to the wrapped callback unchanged, as a plain function object.
 */
package unnamed

internal class ErrorCallbackWrapper2(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        onError(error)
    }
}
