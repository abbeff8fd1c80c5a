/*
 * Holds one chat message from the network, and each property is bound by @Json to its snake_case
 * key. reply and the three optional timestamps may be null, but both lists must be present.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkMessage(
  @Json(name = "id") val id: String,
  @Json(name = "session_id") val sessionId: String,
  @Json(name = "sender") val sender: String,
  @Json(name = "text") val text: String,
  @Json(name = "files") val files: List<String>,
  @Json(name = "reply") val reply: NetworkMessagePreview?,
  @Json(name = "created_at_ms") val createdAtMs: Long,
  @Json(name = "edited_at_ms") val editedAtMs: Long?,
  @Json(name = "saved_by_user_at_ms") val savedAtMs: Long?,
  @Json(name = "reactions") val reactions: List<NetworkReaction>,
  @Json(name = "read_at_ms") val readAtMs: Long?
)
