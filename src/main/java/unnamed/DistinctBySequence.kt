/*
 * Lazy sequence that builds a fresh DistinctIterator over a new source iterator on each iteration.
 */
package unnamed

import kotlin.sequences.Sequence

class DistinctBySequence<T, K>(
    val source: Sequence<T>,
    val keySelector: (T) -> K
) : Sequence<T> {
    override operator fun iterator(): Iterator<T> {
        return DistinctIterator(source.iterator(), keySelector)
    }
}
