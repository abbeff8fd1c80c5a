/*
 * Chat record shaped like NetworkChat, but the expert is given as an expert_id string instead of a
 * nested object, and there is no last message. Unlike NetworkChat, updatedAtMs is nullable here,
 * along with lastSessionId and lastClientSideInteractionAtMs. The remaining fields, including the
 * pin and archive flags and their times, are non-null.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCreatedChat(
    @Json(name = "id") val id: String,
    @Json(name = "expert_id") val expertId: String,
    @Json(name = "created_at_ms") val createdAtMs: Long,
    @Json(name = "updated_at_ms") val updatedAtMs: Long?,
    @Json(name = "unread_messages_count") val unreadMessagesCount: Int,
    @Json(name = "is_pinned_by_user") val isPinnedByUser: Boolean,
    @Json(name = "is_pinned_by_user_at_ms") val isPinnedByUserAtMs: Long,
    @Json(name = "is_archived_by_user") val isArchivedByUser: Boolean,
    @Json(name = "is_archived_by_user_at_ms") val isArchivedByUserAtMs: Long,
    @Json(name = "last_session_id") val lastSessionId: String?,
    @Json(name = "last_client_side_interaction_at_ms")
    val lastClientSideInteractionAtMs: Long?,
)
