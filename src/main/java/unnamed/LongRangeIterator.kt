/*
 * Steps a long progression from start toward endInclusive by step.
 */
package unnamed

import java.util.NoSuchElementException

class LongRangeIterator(start: Long, endInclusive: Long, val step: Long): sx5() {
    private val finalElement: Long = endInclusive
    /**
     * Empty when step points away from the end, e.g. start 5, end 1, step 1.
     */
    private var hasNext: Boolean = if (step > 0) start <= endInclusive else start >= endInclusive
    private var next: Long = if (hasNext) start else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Returning finalElement ends iteration, e.g. 0 to 6 by 2 yields 0, 2, 4, 6; an empty
        // range throws on the first call.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
