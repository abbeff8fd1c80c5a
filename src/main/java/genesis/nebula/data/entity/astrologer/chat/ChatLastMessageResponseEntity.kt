/*
 * Gson maps the JSON of a chat's latest message onto this immutable data class, binding snake_case
 * keys to properties through @SerializedName.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

/**
 * Only readAtMs and editedAtMs are nullable, so a message never read or edited carries null there.
 */
data class ChatLastMessageResponseEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("moderation_alert")
    val moderationAlert: Boolean,

    @SerializedName("type")
    val type: String,

    @SerializedName("session_id")
    val sessionId: String,

    @SerializedName("created_at_ms")
    val createdAtMs: Long,

    @SerializedName("sender")
    val sender: String,

    @SerializedName("read_at_ms")
    val readAtMs: Long?,

    @SerializedName("edited_at_ms")
    val editedAtMs: Long?,

    @SerializedName("files")
    val files: List<String>,
)
