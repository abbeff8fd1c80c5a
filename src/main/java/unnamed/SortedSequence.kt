/*
 * Each iteration copies the whole source and returns it stably sorted by comparator.
 */
package unnamed

class SortedSequence<T>(
    val source: Sequence<T>,
    val comparator: Comparator<T>
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return source.toMutableList().sortedWith(comparator).iterator()
    }
}
