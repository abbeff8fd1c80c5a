package unnamed

internal class ErrorHandlerFunction2(private val relay: ErrorRelay) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        // Nothing runs when no callback is set; with a callback, a null throwable throws
        // NullPointerException.
        relay.callback?.onError(t!!)
    }
}
