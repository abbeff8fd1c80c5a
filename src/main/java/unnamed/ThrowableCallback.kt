/*
 * Adapts an ErrorLogger6 to a plain (Throwable) -> Unit by passing each throwable to it.
 */
package unnamed

class ThrowableCallback(logger: ErrorLogger6) : (Throwable) -> Unit {

    private val handler = logger

    override fun invoke(p1: Throwable) {
        handler(p1)
    }
}
