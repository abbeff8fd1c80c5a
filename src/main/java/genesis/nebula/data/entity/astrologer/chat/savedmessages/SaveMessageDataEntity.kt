/*
 * Gson model of a saved-message payload, in which the JSON "uuid" key fills id. Timestamps stay
 * raw Long values, and saved_at lacks the _ms suffix the other time keys carry.
 */
package genesis.nebula.data.entity.astrologer.chat.savedmessages

import com.google.gson.annotations.SerializedName

data class SaveMessageDataEntity(
    @SerializedName("chat_id") val chatId: String,
    @SerializedName("created_at_ms") val createdAtMs: Long,
    @SerializedName("is_saved") val isSaved: Boolean,
    @SerializedName("saved_at") val savedAt: Long,
    @SerializedName("edited_at_ms") val editedAtMs: Long?,
    @SerializedName("sender") val sender: String,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("text") val text: String,
    @SerializedName("type") val type: String,
    @SerializedName("uuid") val id: String,
    @SerializedName("files") val files: List<String>? = null
)
