/*
 * Holds the queue's queued slot count; Moshi reads it through NetworkQueueStatusJsonAdapter.
 */
package ob.co.data.source.queue.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkQueueStatus (
    val queuedSlots: Int
)
