/*
 * Holds a chat message in an older wire shape. It uses the same property names as NetworkMessage
 * but binds them to different keys such as uuid, reply_to, saved_at_ms and read_at, and it uses
 * its own reply preview type.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkMessageLegacy(
  @Json(name = "uuid") val id: String,
  @Json(name = "sender") val sender: String,
  @Json(name = "text") val text: String,
  @Json(name = "files") val files: List<String>,
  @Json(name = "reply_to") val reply: NetworkMessagePreviewLegacy?,
  @Json(name = "created_at_ms") val createdAtMs: Long,
  @Json(name = "edited_at_ms") val editedAtMs: Long?,
  @Json(name = "saved_at_ms") val savedAtMs: Long?,
  @Json(name = "read_at") val readAtMs: Long?,
  @Json(name = "reactions") val reactions: List<NetworkReaction>,
  @Json(name = "session_id") val sessionId: String
)
