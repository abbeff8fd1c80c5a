/*
 * Error handler that reads the throwable's message and drops it, so failures are silently ignored.
 */
package unnamed

internal object ErrorIgnoringLambda : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
