/*
 * Sequence built from a suspend block; each iterator() call creates a fresh iterator tied to it.
 */
package unnamed

import kotlin.sequences.Sequence

class CoroutineSequence<T>(
    private val block: suspend SequenceScope<T>.() -> Unit
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        val iterator = tt8<T>()
        iterator.e = x15.b(block, iterator, iterator)
        return iterator
    }
}
