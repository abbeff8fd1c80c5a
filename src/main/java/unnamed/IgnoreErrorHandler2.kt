/*
 * Error callback that discards every throwable it receives and does nothing.
 */
package unnamed

object IgnoreErrorHandler2 : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
    }
}
