/*
 * Orders SocketConfig values by pingInterval in ascending order, using compareValues.
 */
package unnamed

import java.util.Comparator

class ScoreComparator2<T> : Comparator<SocketConfig> {
    override fun compare(a: SocketConfig, b: SocketConfig): Int =
        compareValues(a.pingInterval, b.pingInterval)
}
