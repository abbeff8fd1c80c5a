/*
 * Holds a string id and three millisecond timestamps. Moshi maps them from snake_case JSON keys
 * through a generated adapter.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkAudioMessage(
    @Json(name = "id")
    val id: String,

    @Json(name = "started_at_ms")
    val startedAtMs: Long,

    @Json(name = "finished_at_ms")
    val finishedAtMs: Long,

    @Json(name = "created_at_ms")
    val createdAtMs: Long,
)
