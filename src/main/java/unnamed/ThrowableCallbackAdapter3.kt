/*
 * Adapts a ThrowableHandler to a plain (Throwable) -> Unit and forwards each error unchanged.
 */
package unnamed

class ThrowableCallbackAdapter3(
        callback: ThrowableHandler
) : (Throwable) -> Unit {
    private val callback: (Throwable) -> Unit = callback

    override operator fun invoke(error: Throwable) { callback(error)
    }
}
