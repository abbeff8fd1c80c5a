/*
 * A single shared sequence with no elements: iteration goes through EmptyIterator, and a(n)
 * returns this same object for any n.
 */
package unnamed

import kotlin.sequences.Sequence

internal object EmptySequence : Sequence<Nothing>, DropTakeSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
    override fun a(n: Int): Sequence<Nothing> = EmptySequence
}
