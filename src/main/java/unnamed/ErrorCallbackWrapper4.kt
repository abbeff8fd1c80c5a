package unnamed

/**
 * Adapts CommentSendErrorCallback to a plain (Throwable) -> Unit and forwards every error unchanged.
 */
internal class ErrorCallbackWrapper4(callback: CommentSendErrorCallback) : (Throwable) -> Unit {

    val callback: (Throwable) -> Unit = callback::invoke

    override fun invoke(e: Throwable) {
        callback.invoke(e)
    }
}
