/*
 * Error callback that discards the Throwable and runs the stored no-argument handler.
 */
package unnamed

class ErrorCallbackHandler2(
    private val onError: Function0<Unit>,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        onError.invoke()
    }
}
