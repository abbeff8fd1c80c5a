/*
 * Function object that forwards each throwable it receives to the wrapped onError callback.
 */
package unnamed

class ErrorCallback5(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        onError(e)
    }
}
