/*
 * Presents any Iterable as a Sequence, and each iterator() call asks the wrapped Iterable for a
 * new iterator.
 */
package unnamed

class IterableSequence(val items: Iterable<Any>) : Sequence<Any> {
    override fun iterator(): Iterator<Any> {
        return items.iterator()
    }
}
