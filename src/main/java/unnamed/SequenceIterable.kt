/*
 * Adapts a Sequence to Iterable; each iterator() call asks the sequence afresh, so a once-only
 * sequence can be iterated only once.
 */
package unnamed

import kotlin.sequences.Sequence

class SequenceIterable(val sequence: Sequence<Any?>) :
    Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return sequence.iterator()
    }
}
