/*
 * Exposes a shared ElapsedTimer through ValueHolder. setValue copies offset, start and end onto
 * it, and clear resets it, both while holding a lock on this store. get reads the timer and
 * reports no value while elapsed is zero.
 */
package unnamed

class TimerStore(val timer: ElapsedTimer, val scope: Clock2) : ValueHolder {
    override fun setValue(value: TimerValue) {
        synchronized(this) {
            timer.offset = value.offset
            timer.startTime = value.startTime
            timer.endTime = value.endTime
        }
    }

    override fun clear() {
        synchronized(this) { timer.clear() }
    }

    override fun get(): TimerValue? {
        val timer = this.timer
        val currentTime = timer.currentTime
        val elapsed = timer.elapsed
        val startTime = timer.startTime
        // Zero elapsed means no value, so null is returned. Otherwise the current time, elapsed,
        // start time and scope are packed into a TimerValue.
        return if (elapsed == 0L) null else TimerValue(currentTime, elapsed, startTime, scope)
    }
}
