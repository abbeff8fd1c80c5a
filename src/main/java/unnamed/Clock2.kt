/*
 * Source of time in milliseconds: a current-time property plus a separate monotonic reading.
 */
package unnamed

interface Clock2 {

    val currentTimeMs: Long

    fun monotonicTimeMs(): Long
}
