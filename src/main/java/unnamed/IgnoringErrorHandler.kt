/*
 * Error callback that accepts any throwable and does nothing, so the error is dropped.
 */
package unnamed

private object IgnoringErrorHandler : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {}
}
