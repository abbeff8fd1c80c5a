/*
 * Wraps an error callback as a Function1 and passes each throwable straight to it.
 */
package unnamed

internal class ThrowableConsumerAction(private val onError: (Throwable) -> Unit) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        onError(throwable)
    }
}
