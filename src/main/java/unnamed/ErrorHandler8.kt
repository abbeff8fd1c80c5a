/*
 * Passes each Throwable straight to the wrapped replies error handler.
 */
package unnamed

private class ErrorHandler8(private val handler: RepliesErrorHandler) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        handler.invoke(it)
    }
}
