/*
 * Sequence variant that declares its own take(n) member returning a Sequence.
 */
package unnamed

import kotlin.sequences.Sequence

interface TransformableSequence<out T> : Sequence<T> {
    fun take(n: Int): Sequence<T>
}
