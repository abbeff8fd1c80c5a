/*
 * Describes one session as the JSON gives it, with eleven properties whose snake_case keys map to
 * camelCase names, uuid becoming id and reason becoming finishReason. id, chatId, type, config and
 * createdAtMs are non-null, and the other six are nullable.
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkSession(
    @Json(name = "uuid") val id: String,
    @Json(name = "chat_id") val chatId: String,
    @Json(name = "type") val type: String,
    @Json(name = "config") val config: NetworkSessionConfig,
    @Json(name = "reason") val finishReason: String?,
    @Json(name = "created_at_ms") val createdAtMs: Long,
    @Json(name = "accepted_at_ms") val acceptedAtMs: Long?,
    @Json(name = "started_at_ms") val startedAtMs: Long?,
    @Json(name = "finished_at_ms") val finishedAtMs: Long?,
    @Json(name = "rejected_at_ms") val rejectedAtMs: Long?,
    @Json(name = "audio_config") val audioConfig: NetworkAudioConfig?,
)
