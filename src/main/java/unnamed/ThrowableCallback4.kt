/*
 * Adapter that forwards each Throwable unchanged to the wrapped callback.
 */
package unnamed

class ThrowableCallback4(private val callback: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        callback.invoke(e)
    }
}
