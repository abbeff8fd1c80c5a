/*
 * Wraps a CommentErrorFunction as a plain throwable callback, forwarding each error unchanged.
 */
package unnamed

internal class ErrorCallback4(
    private val onError: CommentErrorFunction
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        onError.invoke(p1)
    }
}
