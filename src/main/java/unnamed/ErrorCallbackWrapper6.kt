/*
 * Adapts a lambda that takes a Throwable into a Function1 object that forwards each error to that
 * lambda unchanged.
 */
package unnamed

class ErrorCallbackWrapper6(
    private val callback: (Throwable) -> Unit
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) = callback(error)
}
