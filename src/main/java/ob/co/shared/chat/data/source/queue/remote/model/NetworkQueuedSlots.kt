/*
 * Moshi model that reads the number of queued slots from the JSON key queued_slots.
 */
package ob.co.shared.chat.data.source.queue.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkQueuedSlots(
    @Json(name = "queued_slots")
    val queuedSlots: Int
)
