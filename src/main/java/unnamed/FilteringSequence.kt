/*
 * Lazily yields the elements of the wrapped sequence whose predicate result equals sendWhen, so
 * true keeps matches and false drops them. Each iterator reads the source once through its own
 * iterator and looks ahead by one element: state -1 means not yet computed, 1 means an element is
 * held, and 0 means the source is exhausted.
 */
package unnamed

public class FilteringSequence<T> : Sequence<T> {

    private val sequence: Sequence<T>
    private val sendWhen: Boolean
    private val predicate: (T) -> Boolean

    constructor(
        sequence: Sequence<T>,
        sendWhen: Boolean,
        predicate: (T) -> Boolean
    ) {
        this.sequence = sequence
        this.sendWhen = sendWhen
        this.predicate = predicate
    }

    override fun iterator(): Iterator<T> {
        return FilteringIterator()
    }

    private inner class FilteringIterator : Iterator<T> {
        private var state = -1
        private var itemState: T? = null

        private val iterator = sequence.iterator()

        private fun calcNext() {
            while (iterator.hasNext()) {
                val next = iterator.next()
                // With sendWhen false and an is-even predicate, 1, 2, 3 yields 1 and 3.
                if (predicate(next) == sendWhen) {
                    itemState = next
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) calcNext()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) calcNext()
            if (state == 0) throw NoSuchElementException()
            val result = itemState
            itemState = null
            // Resetting to -1 makes the next call search again, while repeated hasNext calls keep
            // the held element.
            state = -1
            return result as T
        }
    }
}
