/*
 * Adapts a Throwable lambda to Function1 by forwarding each error unchanged.
 */
package unnamed

class ErrorConsumer2(
    private val onError: (Throwable) -> Unit
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) = onError(error)
}
