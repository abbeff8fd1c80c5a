/*
 * Error handler that accepts any Throwable and does nothing with it.
 */
package unnamed

object IgnoreErrorLambda : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {

    }
}
