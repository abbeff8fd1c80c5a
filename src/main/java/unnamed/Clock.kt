package unnamed

/** The device's wall clock, in milliseconds since the epoch. */
object Clock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
