/*
 * Adapts a no-argument callback to a function taking Unit, running it on every call.
 */
package unnamed

class CallbackInvoker(val callback: () -> Unit) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        callback()
    }
}
