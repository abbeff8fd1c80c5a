/*
 * A Function1 that ignores its argument and returns whatever block returns.
 */
package unnamed

internal class ThunkInvoker(private val block: () -> Any?) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return block()
    }
}
