/*
 * An error callback that accepts any Throwable and discards it.
 */
package unnamed

object IgnoreErrorHandler3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
