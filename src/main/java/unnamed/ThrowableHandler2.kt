/*
 * Wraps a throwable callback and forwards each throwable to it unchanged.
 */
package unnamed

class ThrowableHandler2(private val handler: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handler.invoke(p1)
    }
}
