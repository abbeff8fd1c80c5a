/*
 * A lazy sequence that skips the first count elements of source. Skipping happens inside each
 * iterator on its first hasNext or next call, and chained drop calls merge into a single
 * DropSequence.
 */
package unnamed

class DropSequence<T> constructor(
    private val source: Sequence<T>,
    private val count: Int
) : Sequence<T>, TransformableSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    /**
     * Adding counts avoids nesting, so count 3 and n 2 gives DropSequence(source, 5). If the sum
     * overflows to negative, this sequence is wrapped instead.
     */
    override fun drop(n: Int): Sequence<T> {
        val newCount = count + n
        return if (newCount < 0) DropSequence(
            this,
            n
        ) else DropSequence(
            source,
            newCount
        )
    }

    override fun iterator(): Iterator<T> {
        return DropIterator()
    }

    private inner class DropIterator : Iterator<T> {
        private val sourceIterator: Iterator<T> = source.iterator()
        /**
         * Each iterator has its own skip counter, so every new iteration skips again.
         */
        private var left: Int = count
        override fun hasNext(): Boolean {
            while (0 < left && sourceIterator.hasNext()) {
                sourceIterator.next()
                left--
            }

            return sourceIterator.hasNext()
        }

        override fun next(): T {
            while (0 < left && sourceIterator.hasNext()) {
                sourceIterator.next()
                left--
            }

            return sourceIterator.next()
        }
    }

}
