/*
 * Forwards each Throwable it receives to the live chat error handler unchanged.
 */
package unnamed

class ThrowableHandler6(
    val callback: LiveChatErrorHandler
) : Function1<Throwable, Unit> {

    override operator fun invoke(throwable: Throwable) {
        callback(throwable)
    }
}
