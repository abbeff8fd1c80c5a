/*
 * Builds a lazy sequence from a seed producer and a step function, and ends at the first null.
 * Each iterator() call starts over from the seed.
 */
package unnamed

class GeneratorSequence<T : Any>(
    private val initialValueProducer: () -> T?,
    private val nextValueFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)

    class GeneratorIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
        // The states are: -2 means the seed is not taken yet, -1 means the value was consumed, 0
        // means finished, and 1 means a value is ready. Once the state is 0 it stays 0.
        private var state = -2
        private var nextValue: Any? = null

        private fun computeNext() {
            // For example, seed 1 with step x -> if (x < 3) x + 1 else null yields 1, 2, 3, and
            // the next call to next() then throws.
            nextValue = if (state == -2) sequence.initialValueProducer() else sequence.nextValueFunction(nextValue as T)
            state = if (nextValue == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }

        override fun next(): T {
            return if (hasNext()) {
                (nextValue as T).also { state = -1 }
            } else {
                throw NoSuchElementException()
            }
        }
    }
}
