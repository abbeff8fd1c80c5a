package unnamed

/**
 * Keeps the time of the subscription purchase the back end confirmed (BillingManagerImpl).
 */
interface TimeRepository {
    fun save(time: Long)
}
