package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Collects the events the filter lets through and sends them in batches. A batch that fails to
 * send is kept, ahead of newer events, for the next flush.
 */
class BatchProcessor<T>(
    private val sender: EventBatchSender<T>,
    private val filter: EventFilter<T>,
    val config: BatchConfig,
) {
    private val mutex = Mutex()
    private val pending = ArrayList<T>()

    suspend fun add(event: T) {
        if (!filter.shouldBatch(event)) return
        val full = mutex.withLock {
            pending += event
            pending.size >= config.maxBatchSize
        }
        if (full) flush()
    }

    suspend fun flush() {
        val batch = mutex.withLock { pending.toList().also { pending.clear() } }
        if (batch.isEmpty()) return
        sender.sendBatch(batch).onFailure { mutex.withLock { pending.addAll(0, batch) } }
    }
}
