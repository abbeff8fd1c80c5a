/*
 * Wraps a FontParams callback and passes each value straight to it.
 */
package unnamed

internal class ValueCallback(private val callback: (FontParams) -> Unit) : (FontParams) -> Unit {
    override fun invoke(p1: FontParams) {
        callback.invoke(p1)
    }
}
