/*
 * An error handler with no state that discards every Throwable passed to it.
 */
package unnamed

object IgnoreErrorHandler4 : (Throwable) -> Unit {
	override fun invoke(it: Throwable) = Unit
}
