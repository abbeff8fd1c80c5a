/*
 * Holds one chat as Gson reads it from a server response, with SerializedName mapping snake_case
 * JSON keys onto the Kotlin properties.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key leaves a String property null and a number or
 * flag zero or false, whatever its Kotlin type.
 */
data class ChatResponseEntity(
    val id: String,
    @SerializedName("expert_id")
    val expertId: String,
    @SerializedName("created_at_ms")
    val createdAt: Long,
    @SerializedName("is_pinned_by_user")
    val isPinned: Boolean,
    @SerializedName("is_pinned_by_user_at_ms")
    val pinnedAt: Long,
    @SerializedName("is_archived_by_user")
    val isArchived: Boolean,
    @SerializedName("is_archived_by_user_at_ms")
    val archivedAt: Long,
    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int,
    @SerializedName("last_message_id")
    val lastMessageId: String?,
    @SerializedName("last_session_id")
    val lastSessionId: String?,
    @SerializedName("last_client_side_interaction_at_ms")
    val lastClientSideInteractionAtMs: Long?,
)
