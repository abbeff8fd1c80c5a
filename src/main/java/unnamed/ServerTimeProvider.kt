/*
 * Current time comes from the stored result when one exists; otherwise a record is built from the
 * clock's current time on each call. Monotonic time always comes from the clock.
 */
package unnamed

class ServerTimeProvider(
    localStore: ResultProviderImpl,
    clock: DefaultClock
) : TimeSource {

    private val localStore: ResultProvider = localStore

    private val clock: Clock2 = clock

    override fun monotonicTimeMs(): Long {
        return clock.monotonicTimeMs()
    }

    private fun getStoredTime(): TimeRecord {
        return localStore.getResult() ?: TimeRecord(clock.getCurrentTimeMs(), null)
    }

    override fun getCurrentTimeMs(): Long {
        return getStoredTime().time
    }
}
