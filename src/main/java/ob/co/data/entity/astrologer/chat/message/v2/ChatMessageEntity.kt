/*
 * Describes one chat message decoded by Gson from JSON, each property bound to its snake_case key,
 * and later mapped into a ChatTextMessage by ChatMessageResponseEntityKt.
 */
package ob.co.data.entity.astrologer.chat.message.v2

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.astrologer.chat.message.AstrologerChatMessageTypeEntity
import ob.co.data.entity.astrologer.chat.message.ExpertChatMessageEntity
import ob.co.data.entity.astrologer.chat.message.extradata.MessageExtraDataEntity

/**
 * Timestamp keys are in milliseconds. A non-null readAt is what the mapper reads as "read". The
 * reactions, reply, editedAtMs and extraData fields may be null, and the mapper turns them into an
 * empty list or null.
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
    val reactions: List<ExpertChatMessageEntity.ReactionEntity>?,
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
    val editedAtMs: Long?,
    @SerializedName("extra_data")
    val extraData: MessageExtraDataEntity?
)
