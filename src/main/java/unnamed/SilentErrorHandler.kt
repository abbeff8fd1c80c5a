/*
 * Error callback that reads the message and discards it, so errors passed in are neither logged
 * nor rethrown.
 */
package unnamed

object SilentErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message
    }
}
