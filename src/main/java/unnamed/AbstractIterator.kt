/*
 * Base iterator that computes elements lazily: hasNext calls the subclass's computeNext only when
 * nothing is pending, and next returns value and resets the state.
 */
package unnamed

import java.util.NoSuchElementException

abstract class AbstractIterator<T> : Iterator<T> {

    var state: ResultState = ResultState.NotReady

    var value: T? = null

    abstract fun computeNext()

    override fun hasNext(): Boolean {
        require(state != ResultState.Failed)
        return when (state) {
            ResultState.Done -> false
            ResultState.Ready -> true
            else -> {
                // Marked Failed first, so if computeNext throws or sets neither Ready nor Done,
                // the next hasNext fails its require check.
                state = ResultState.Failed
                computeNext()
                state == ResultState.Ready
            }
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = ResultState.NotReady
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
