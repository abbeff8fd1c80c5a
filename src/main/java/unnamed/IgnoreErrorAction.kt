/*
 * Error handler that accepts any throwable and deliberately does nothing.
 */
package unnamed

object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
