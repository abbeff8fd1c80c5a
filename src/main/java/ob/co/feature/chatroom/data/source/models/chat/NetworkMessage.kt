/*
 * One chat message as decoded from JSON. The two timestamps may be null, and files defaults to an
 * empty list.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkMessage(
    val id: String,
    val sessionId: String,
    val text: String,
    val sender: String,
    val createdAtMs: Long,
    val readAtMs: Long?,
    val editedAtMs: Long?,
    val files: List<String> = emptyList(),
)
