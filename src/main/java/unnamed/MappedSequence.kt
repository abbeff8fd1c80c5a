package unnamed

import kotlin.sequences.Sequence

/**
 * A [Sequence] which sends elements from its [source] sequence via the [transformer] function.
 *
 * @constructor Creates an sequence that returns elements transformed from the [source] sequence by [transformer] function.
 * @param source instance of sequence for input elements.
 * @param transformer function to transform source elements into destination elements.
 */
internal class MappedSequence<T, R>(
    private val source: kotlin.sequences.Sequence<T>,
    private val transformer : (T) -> R
) : kotlin.sequences.Sequence<R> {
    override fun iterator(): Iterator<R> {
        return MappedIterator(this)
    }

    /**
     * Each iterator opens its own source iterator, so iterating again restarts the source.
     */
    internal class MappedIterator<T, R>(private val owner : MappedSequence<T, R>) : Iterator<R> {
        private val delegate = owner.source.iterator()
        /**
         * transformer runs lazily, once per next() call, and results are not cached.
         */
        override fun next() = owner.transformer(delegate.next())
        override fun hasNext() = delegate.hasNext()
    }
}
