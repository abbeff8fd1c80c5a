/*
 * Wraps a (Throwable) -> Unit handler as a Function1 that forwards each throwable.
 */
package unnamed

internal class ErrorLambda(private val handler: (Throwable) -> Unit) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        handler(p1)
    }
}
