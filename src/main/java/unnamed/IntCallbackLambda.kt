/*
 * Wraps an (Int) -> Unit callback as a Function1 that forwards each value.
 */
package unnamed

internal class IntCallbackLambda(private val callback: (Int) -> Unit) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        callback(p1)
    }
}
