package ob.co.shared.chat.data.source.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON model for a chat thread on the wire
 * */
@JsonClass(generateAdapter = true)
data class NetworkChat(
    @Json(name = "id") val id: String,
    @Json(name = "expert_id") val expertId: String,
    @Json(name = "created_at_ms") val createdAtMs: Long,
    @Json(name = "updated_at_ms") val updatedAtMs: Long?,
    @Json(name = "unread_messages_count") val unreadMessagesCount: Int,
    @Json(name = "is_pinned_by_user") val isPinned: Boolean,
    @Json(name = "is_pinned_by_user_at_ms") val pinnedAtMs: Long,
    @Json(name = "is_archived_by_user") val isArchived: Boolean,
    @Json(name = "is_archived_by_user_at_ms") val archivedAtMs: Long,
    @Json(name = "last_message_id") val lastMessageId: String?,
    @Json(name = "last_session_id") val lastSessionId: String?,
    @Json(name = "last_client_side_interaction_at_ms") val lastClientSideInteractionAtMs: Long?,
)
