/*
 * Wraps a Throwable callback so it can be passed as a function object.
 */
package unnamed

class ErrorHandlerAction4(
    private val onError: (Throwable) -> Unit,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        onError.invoke(error)
    }
}
