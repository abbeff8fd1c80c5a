/*
 * An error callback that swallows every Throwable, so errors passed to it have no effect.
 */
package unnamed

internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
