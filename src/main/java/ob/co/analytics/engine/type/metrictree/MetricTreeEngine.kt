/*
 * Turns logged content interactions into events, queues them in a shared batcher and posts them in
 * batches to the analytics API. onStart must run before logEvent can queue anything, because it
 * creates the channel, the dispatcher and the jobs that collect events and flush them
 * periodically. onStop closes the channel, cancels both jobs and launches a final flush. The
 * engine passes itself to the dispatcher twice, as it implements both the batch sender and the
 * batch policy.
 */
package ob.co.analytics.engine.type.metrictree

import android.app.Application
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ob.co.analytics.engine.type.metrictree.repository.MetricTreeRepository
import unnamed.AnalyticsEngine
import unnamed.BatchConfig
import unnamed.BatchDispatcher
import unnamed.BatchPolicy
import unnamed.ChannelClosedException
import unnamed.DefaultEventBatcher
import unnamed.EventBatchSender
import unnamed.EventBatcher
import unnamed.UserLogger

/**
 * eventBatcher must be a DefaultEventBatcher, since every lifecycle and logging method casts it
 * and would throw ClassCastException otherwise.
 */
internal class MetricTreeEngine(
    private val coroutineScope: CoroutineScope,
    private val api: MetricTreeApi,
    private val repository: MetricTreeRepository,
    internal val eventBatcher: EventBatcher
): AnalyticsEngine, EventBatchSender, BatchPolicy<MetricTreeEventEntity>, UserLogger {

    override fun init(context: Application) {}

    override fun logEvent(
        message: String,
        metadata: Map<String, Any>?
    ) {
        coroutineScope.launch {
            // Events logged with null metadata are dropped silently.
            metadata?.let {
                val entity = MetricTreeEventEntity(
                    interactionType = message,
                    createdAt = System.currentTimeMillis(),
                    contentId = it["content_block"].toString(),
                    sourceId = it["source_id"].toString()
                )
                val batcher = eventBatcher as DefaultEventBatcher
                // Events are queued only while the batcher is running.
                if (batcher.isStarted) {
                    // trySend never suspends. If the channel is null or closed, the event is lost.
                    batcher.channel?.trySend(entity)
                }
            }
        }
    }

    override fun logUser(id: String) {}

    override fun logUser(
        metadata: Map<String, Any>,
        once: Boolean
    ) {}

    override fun onStart() {
        val batcher = eventBatcher as DefaultEventBatcher
        val scope = batcher.scope
        // Repeated calls are no-ops while the batcher is started.
        if (!batcher.isStarted) {
            batcher.isStarted = true
            batcher.dispatcher = BatchDispatcher(this, this, BatchConfig())
            val channel = batcher.channel
            // A channel closed by onStop cannot accept sends again, so it is replaced.
            if (channel == null || channel.isClosedForSend) {
                batcher.channel = Channel(Channel.UNLIMITED)
            }
            val collectJob = batcher.collectJob
            // Jobs are relaunched only when missing or no longer active, so no duplicate consumers
            // or flush loops start.
            if (collectJob == null || !collectJob.isActive) {
                batcher.collectJob = scope.launch { batcher.consumeEvents() }
            }
            val flushJob = batcher.flushJob
            if (flushJob == null || !flushJob.isActive) {
                batcher.flushJob = scope.launch { batcher.flushPeriodically() }
            }
        }
    }

    override fun onStop() {
        val batcher = eventBatcher as DefaultEventBatcher
        if (batcher.isStarted) {
            batcher.isStarted = false
            try {
                batcher.channel?.close()
                batcher.collectJob?.cancel()
                batcher.flushJob?.cancel()
            } catch (e: CancellationException) {
                e.message?.let { Log.d("error_batcher", it) }
            } catch (e: ChannelClosedException) {
                e.message?.let { Log.d("error_batcher", it) }
            }
        }
        // Send whatever is still pending.
        batcher.scope.launch { batcher.flush() }
    }

    override suspend fun sendBatch(events: List<MetricTreeEventEntity>): Result<Unit> {
        // runCatching turns network and HTTP errors into a failed Result instead of throwing.
        return runCatching { api.sendEvent(MetricTreeEventRequest(events)) }
    }

    // A preview event is batched only once per content id.
    override suspend fun shouldBatch(event: MetricTreeEventEntity): Boolean {
        // For example, the first preview for content "42" is saved and batched, and any later
        // preview for "42" returns false.
        if (event.interactionType == "preview") {
            return if (repository.isAlreadySentPreview(event.contentId)) {
                false
            } else {
                repository.savePreviewEvent(event.contentId)
                true
            }
        }

        return true
    }
}
