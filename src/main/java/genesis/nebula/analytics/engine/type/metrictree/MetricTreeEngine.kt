/*
 * Turns logged content interactions into entities and queues them on a shared batcher. onStart and
 * onStop drive the batcher's lifecycle. onStart creates the batch processor and gives it this
 * object as both sender and filter. It also makes sure there is an open unlimited channel, a
 * collect job and a flush job. onStop closes the channel, cancels both jobs and launches a final
 * flush. shouldBatch drops repeated previews of the same content, and sendBatch posts the accepted
 * events as one request. logEvent queues only while the batcher is running, so events logged
 * before onStart or after onStop are dropped.
 */
package genesis.nebula.analytics.engine.type.metrictree

import android.app.Application
import android.util.Log
import genesis.nebula.analytics.engine.type.metrictree.repository.MetricTreeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import unnamed.AnalyticsEngine
import unnamed.BatchConfig
import unnamed.BatchProcessor
import unnamed.EventBatchSender
import unnamed.EventBatcher
import unnamed.EventBatcherImpl
import unnamed.EventFilter
import unnamed.LifecycleListener
import java.util.concurrent.CancellationException

class MetricTreeEngine(
    private val coroutineScope: CoroutineScope,
    private val api: MetricTreeApi,
    private val repository: MetricTreeRepository,
    private val eventBatcher: EventBatcher
) : AnalyticsEngine, LifecycleListener, EventBatchSender<MetricTreeEventEntity>, EventFilter<MetricTreeEventEntity> {

    override fun init(context: Application) = Unit

    override fun logUser(id: String) = Unit

    override fun logUser(metadata: Map<String, Any?>, once: Boolean) = Unit

    override fun logEvent(message: String, metadata: Map<String, Any>?) {
        coroutineScope.launch {
            // Events without metadata are dropped. When metadata is present but a key is missing,
            // toString turns the absent value into the string "null".
            if (metadata == null) return@launch

            val entity = MetricTreeEventEntity(
                interactionType = message,
                createdAt = System.currentTimeMillis(),
                contentId = metadata[CONTENT_ID_KEY].toString(),
                sourceId = metadata[SOURCE_ID_KEY].toString(),
            )
            // Events are only queued while the batcher is running
            val batcher = eventBatcher as EventBatcherImpl
            if (batcher.isRunning) {
                // trySend on an UNLIMITED channel never suspends. Its result is ignored, so a send
                // to a closed channel is silently lost.
                batcher.channel?.trySend(entity)
            }
        }
    }

    override fun onStart() {
        val batchConfig = BatchConfig()
        val batcher = eventBatcher as EventBatcherImpl
        val scope = batcher.scope
        // Repeated onStart calls do nothing while the batcher is running. Each resource is
        // replaced only when it is missing, closed or inactive.
        if (!batcher.isRunning) {
            batcher.isRunning = true
            batcher.processor = BatchProcessor(this, this, batchConfig)
            val channel = batcher.channel
            if (channel == null || channel.isClosedForSend) {
                batcher.channel = Channel(Channel.UNLIMITED)
            }
            val collectJob = batcher.collectJob
            if (collectJob == null || !collectJob.isActive) {
                batcher.collectJob = scope.launch { batcher.collectEvents() }
            }
            val flushJob = batcher.flushJob
            if (flushJob == null || !flushJob.isActive) {
                batcher.flushJob = scope.launch { batcher.flushPeriodically() }
            }
        }
    }

    override fun onStop() {
        val batcher = eventBatcher as EventBatcherImpl
        if (batcher.isRunning) {
            batcher.isRunning = false
            try {
                batcher.channel?.close()
                batcher.collectJob?.cancel()
                batcher.flushJob?.cancel()
            } catch (e: CancellationException) {
                e.message?.let { Log.d("error_batcher", it) }
            } catch (e: ClosedSendChannelException) {
                e.message?.let { Log.d("error_batcher", it) }
            }
        }
        // Runs on every onStop, even when the batcher was already stopped, to push out whatever is
        // still pending.
        batcher.scope.launch { batcher.flushRemaining() }
    }

    override suspend fun sendBatch(events: List<MetricTreeEventEntity>): Result<Unit> = runCatching {
        api.sendEvent(MetricTreeEventRequest(events = events))
    }

    /**
     * A preview passes only the first time for its contentId. The repository records that
     * contentId before true is returned, so later previews of the same content return false. Every
     * other interaction type always passes.
     */
    override suspend fun shouldBatch(event: MetricTreeEventEntity): Boolean {
        return if (event.interactionType == PREVIEW_KEY) {
            if (repository.isAlreadySentPreview(event.contentId)) {
                return false
            } else {
                repository.savePreviewEvent(event.contentId)
            }

            true
        } else {
            true
        }
    }

    private companion object {
        // entity
        const val PREVIEW_KEY = "preview"

        // params
        const val CONTENT_ID_KEY = "content_block"
        const val SOURCE_ID_KEY = "source_id"
    }
}
