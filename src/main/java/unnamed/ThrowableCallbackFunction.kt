/*
 * Adapts a throwable handler to a Function1 that returns Unit.
 */
package unnamed

class ThrowableCallbackFunction(private val handler: (Throwable) -> Unit) : Function1<Throwable, kotlin.Unit> {
    override fun invoke(error: Throwable) {
        handler(error)
        return Unit
    }
}
