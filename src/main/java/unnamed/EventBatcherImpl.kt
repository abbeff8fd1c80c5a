package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * The batcher's state, which the engine drives: while running, events sent to the channel are
 * collected into the processor, which is flushed every flush interval and once more on stop.
 */
class EventBatcherImpl(val scope: CoroutineScope) : EventBatcher {
    @Volatile
    var isRunning = false
    var channel: Channel<Any>? = null
    var processor: BatchProcessor<*>? = null
    var collectJob: Job? = null
    var flushJob: Job? = null

    @Suppress("UNCHECKED_CAST")
    private fun processor() = processor as BatchProcessor<Any>?

    suspend fun collectEvents() {
        val events = channel ?: return
        for (event in events) processor()?.add(event)
    }

    suspend fun flushPeriodically() {
        while (coroutineContext.isActive) {
            delay(processor?.config?.flushIntervalMs ?: return)
            processor?.flush()
        }
    }

    /** Takes what the closed channel still holds, then sends everything pending. */
    suspend fun flushRemaining() {
        channel?.let { events ->
            while (true) processor()?.add(events.tryReceive().getOrNull() ?: break)
        }
        processor?.flush()
    }
}
