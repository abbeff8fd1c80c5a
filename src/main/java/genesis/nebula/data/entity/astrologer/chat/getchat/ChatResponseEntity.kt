package genesis.nebula.data.entity.astrologer.chat.getchat

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys, so rename only the Kotlin side; times are in
 * milliseconds, and pin and archive times are non-null while the last-message, session and
 * interaction fields may be null.
 */
data class ChatResponseEntity(
    @SerializedName("id") val id: String,
    @SerializedName("expert_id") val expertId: String,
    @SerializedName("created_at_ms") val createdAt: Long,

    @SerializedName("is_pinned_by_user") val isPinned: Boolean,
    @SerializedName("is_pinned_by_user_at_ms") val pinnedAt: Long,

    @SerializedName("is_archived_by_user") val isArchived: Boolean,
    @SerializedName("is_archived_by_user_at_ms") val archivedAt: Long,

    @SerializedName("unread_messages_count") val unreadMessagesCount: Int,

    @SerializedName("last_message_id") val lastMessageId: String?,
    @SerializedName("last_session_id") val lastSessionId: String?,
    @SerializedName("last_client_side_interaction_at_ms") val lastClientSideInteractionAtMs: Long?,
)
