/*
 * Holds a session preview as read from JSON. It is like the full session but keyed "id" instead of
 * "uuid", has no config or accepted time, and has five nullable fields.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSessionPreview(
    @Json(name = "id")
    val id: String,
    @Json(name = "chat_id")
    val chatId: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "reason")
    val finishReason: String?,
    @Json(name = "created_at_ms")
    val createdAtMs: Long,
    @Json(name = "started_at_ms")
    val startedAtMs: Long?,
    @Json(name = "finished_at_ms")
    val finishedAtMs: Long?,
    @Json(name = "rejected_at_ms")
    val rejectedAtMs: Long?,
    @Json(name = "audio_config")
    val audioConfig: NetworkAudioConfig?,
)
