package unnamed

/**
 * Decides whether an event goes into a batch at all.
 */
interface EventFilter<T> {
    suspend fun shouldBatch(event: T): Boolean
}
