/*
 * Every call to iterator() returns the same source, so only the first pass sees elements.
 */
package unnamed

class IteratorSequence(private val source: Iterator<Any>) : Sequence<Any> {
    override fun iterator(): Iterator<Any> {
        return source
    }
}
