/*
 * Holds one chat message as Gson reads it from JSON, with each key set by SerializedName and the
 * times in milliseconds, as the key names show. The mapper in ChatMessageResponseEntityKt turns
 * each instance into a TextMessage.
 */
package genesis.nebula.data.entity.astrologer.chat.message.v2

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageTypeEntity
import genesis.nebula.data.entity.astrologer.chat.message.ExpertChatMessageEntity

/**
 * A null readAt means the message is unread. Reactions may be null as a whole list or as single
 * elements, and the mapper handles both cases.
 */
data class ChatMessageEntity(
    @SerializedName("created_at_ms")
    val createdAt: Long,
    @SerializedName("files")
    val files: List<String>,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_saved_by_user")
    val isSavedByUser: Boolean,
    @SerializedName("moderation_alert")
    val moderationAlert: Boolean,
    @SerializedName("reactions")
    val reactions: List<ExpertChatMessageEntity.ReactionEntity?>?,
    @SerializedName("read_at_ms")
    val readAt: Long?,
    @SerializedName("reply")
    val reply: ChatMessageReplyEntity?,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: AstrologerChatMessageTypeEntity,
    @SerializedName("edited_at_ms")
    val editedAtMs: Long?
)
