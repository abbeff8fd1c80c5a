/*
 * Passes every received error unchanged to the wrapped onError lambda.
 */
package unnamed

class ErrorCallbackAdapter2(private val onError: ErrorLambda2) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onError(error)
    }
}
