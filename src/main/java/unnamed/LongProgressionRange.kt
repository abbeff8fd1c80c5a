/*
 * A Long range with a fixed step of 1 that LongRangeIterator walks from start to end.
 */
package unnamed

open class LongProgressionRange(val start: Long, endInclusive: Long): Iterable<Long> {
    val end: Long
    val step: Long

    init {
        var last = endInclusive
        // Aligns the last element to the step counted from the start.
        if (start < endInclusive) {
            // With modulus 1 every remainder is 0, so difference is 0 and end equals endInclusive.
            // For example, start 3 and endInclusive 7 give end 7.
            val endMod = endInclusive % 1L
            val endRemainder = if (endMod < 0L) endMod + 1L else endMod
            val startMod = start % 1L
            val difference = (endRemainder - (if (startMod < 0L) startMod + 1L else startMod)) % 1L
            last -= if (difference < 0L) difference + 1L else difference
        }
        end = last
        step = 1L
    }

    final override fun iterator(): Iterator<Long> = LongRangeIterator(start, end, step)

    companion object {

    }
}
