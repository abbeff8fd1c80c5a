/*
 * Adapts an error-message handler into a function on Throwable by forwarding each error unchanged.
 */
package unnamed

class ErrorCallbackWrapper5(
    private val callback: ErrorMessageHandler2
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        callback.invoke(p1)
    }
}
