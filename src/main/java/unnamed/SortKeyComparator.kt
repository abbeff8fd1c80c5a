/*
 * Orders scheduled pings by timestamp, earliest first.
 */
package unnamed

import java.util.Comparator

private class SortKeyComparator : Comparator<ScheduledPing> {
    override fun compare(a: ScheduledPing, b: ScheduledPing): Int =
        compareValues(a.timestampMillis, b.timestampMillis)
}
