/*
 * Returns a new iterator over the wrapped array on each call.
 */
package unnamed

internal class ArrayIteratorProvider(private val elements: Array<out Any?>) : () -> Iterator<Any?> {
    override fun invoke(): Iterator<Any?> {
        return elements.iterator()
    }
}
