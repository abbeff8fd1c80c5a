/*
 * One chat message as carried over the network; read and edit times may be null, and files default
 * to empty.
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkMessage(
    val id: String,
    val text: String,
    val sender: String,
    val createdAtMs: Long,
    val readAtMs: Long?,
    val editedAtMs: Long?,
    val files: List<String> = emptyList()
)
