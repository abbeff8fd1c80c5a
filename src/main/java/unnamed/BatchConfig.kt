package unnamed

/**
 * A batch is sent once it holds maxBatchSize events, and whatever is pending every flushIntervalMs.
 */
class BatchConfig(
    val maxBatchSize: Int = 20,
    val flushIntervalMs: Long = 30_000L,
)
