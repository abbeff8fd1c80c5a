/*
 * Orders socket configs by ping interval, with null intervals handled by compareNullable.
 */
package unnamed

class PingIntervalComparator<T> : Comparator<SocketConfig> {
    override fun compare(a: SocketConfig, b: SocketConfig): Int = compareNullable(a.pingIntervalMillis, b.pingIntervalMillis)
}
