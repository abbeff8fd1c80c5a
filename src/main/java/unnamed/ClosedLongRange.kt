/*
 * Inclusive Long range whose equality, hash and text form follow its two endpoints.
 */
package unnamed

public class ClosedLongRange(start: Long, endInclusive: Long) : LongProgressionRange(start, endInclusive) {

    public companion object {
        init {
            ClosedLongRange(1L, 0L)
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ClosedLongRange && (start > end && other.start > other.end ||
                start == other.start && end == other.end)

    /**
     * Every empty range, such as 1..0, hashes to -1, which matches equals treating all empty
     * ranges as equal.
     */
    override fun hashCode(): Int =
        if (start > end) -1
        else ((start xor (start ushr 32)) * 31 + (end xor (end ushr 32))).toInt()

    override fun toString(): String = "$start..$end"
}
