/*
 * Contract for a timer that keeps start and end times, elapsed time and an offset.
 */
package unnamed

interface ElapsedTimer {

    fun setStartTime(time: Long)
    fun setEndTime(time: Long)
    fun getElapsed(): Long
    fun clear()
    fun getStartTime(): Long
    fun setOffset(offset: Long)
    fun getCurrentTime(): Long
}
