/*
 * Error handler object for places that need a (Throwable) -> Unit callback; it reads the
 * throwable's message.
 */
package unnamed

internal object ErrorLogger6 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
