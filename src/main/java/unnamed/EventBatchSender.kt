package unnamed

/**
 * Sends one batch of events; a failure comes back as a failed Result.
 */
interface EventBatchSender<T> {
    suspend fun sendBatch(events: List<T>): Result<Unit>
}
