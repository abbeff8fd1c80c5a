/*
 * Adapts a PresenterErrorHandler to a plain Throwable callback by invoking it directly.
 */
package unnamed

class ThrowableCallbackAdapter2(private val onError: PresenterErrorHandler) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        onError(throwable)
    }
}
