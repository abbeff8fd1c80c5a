/*
 * Error handler that ignores every Throwable it is given.
 */
package unnamed

internal object NoOpErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {}
}
