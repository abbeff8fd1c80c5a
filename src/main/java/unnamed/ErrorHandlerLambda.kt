/*
 * Forwards each Throwable to the wrapped handler unchanged.
 */
package unnamed

class ErrorHandlerLambda(val handler: (Throwable) -> Unit) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        handler(error)
    }
}
