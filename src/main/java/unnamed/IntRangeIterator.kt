package unnamed

/**
 * An [IntIterator] that steps from a start value to [finalElement].
 *
 * @property step The distance between values. It may be negative.
 * @property finalElement The last value returned.
 */
class IntRangeIterator(start: Int, finalElement: Int, private val step: Int) : IntIterator() {
    private val finalElement = finalElement.toInt()
    /**
     * The iterator is empty when start lies past finalElement in the step's direction, for example
     * start 5, final 1, step 1.
     */
    private var hasNext: Boolean = if (step > 0) start <= this.finalElement else start >= this.finalElement
    private var next = if (hasNext) start else this.finalElement

    override fun hasNext(): Boolean {
        return hasNext
    }

    override fun nextInt(): Int {
        val value = next
        // Iteration ends only on an exact match, so finalElement must be start plus a whole number
        // of steps.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
