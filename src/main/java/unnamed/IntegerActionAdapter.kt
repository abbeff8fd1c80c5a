/*
 * Function object that forwards each Int it receives unchanged to the wrapped callback.
 */
package unnamed

internal class IntegerActionAdapter(val callback: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        callback(p1)
    }
}
