/*
 * Gson model of a saved message with its expert nested inside. Unlike SaveMessageDataEntity, files
 * and session id are non-null here, and its saved time comes from the saved_at_ms key.
 */
package genesis.nebula.data.entity.astrologer.chat.savedmessages

import com.google.gson.annotations.SerializedName

data class SavedMessageEntity(
    @SerializedName("chat_id") val chatId: String,
    @SerializedName("created_at_ms") val createdAtMs: Long,
    @SerializedName("saved_at_ms") val savedAtMs: Long,
    @SerializedName("edited_at_ms") val editedAtMs: Long?,
    @SerializedName("expert") val expert: SavedMessagesExpertEntity,
    @SerializedName("files") val files: List<String>,
    @SerializedName("id") val id: String,
    @SerializedName("sender") val sender: String,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("text") val text: String,
    @SerializedName("type") val type: String
)
