/*
 * Error callback passing each Throwable straight to the wrapped function.
 */
package unnamed

class ErrorCallbackWrapper(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {

    override fun invoke(data: Throwable) {
        onError(data)
    }

}
