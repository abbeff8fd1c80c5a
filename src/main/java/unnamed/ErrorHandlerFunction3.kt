/*
 * Wraps an error callback as a function object and forwards each throwable unchanged.
 */
package unnamed

class ErrorHandlerFunction3(
    private val onError: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        onError(error)
    }
}
