/*
 * Error handler that swallows any Throwable and returns Unit.
 */
package unnamed

object IgnoreErrorFunction : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = Unit
}
