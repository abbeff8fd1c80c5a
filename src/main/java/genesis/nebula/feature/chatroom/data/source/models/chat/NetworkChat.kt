/*
 * Describes one chat as the server sends it. It holds identity and timing values, pin and archive
 * flags with their own times, the unread count, the expert and an optional last message.
 * lastSessionId, lastClientSideInteractionAtMs and lastMessage are the only nullable fields, so
 * they alone may be absent or null in the JSON.
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this type through NetworkChatJsonAdapter, which also converts the nested expert
 * and last message.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkChat(

    @Json(name = "id")
    val id: String,

    @Json(name = "created_at_ms")
    val createdAtMs: Long,

    @Json(name = "updated_at_ms")
    val updatedAtMs: Long,

    @Json(name = "is_pinned_by_user")
    val isPinnedByUser: Boolean,

    @Json(name = "is_pinned_by_user_at_ms")
    val isPinnedByUserAtMs: Long,

    @Json(name = "is_archived_by_user")
    val isArchivedByUser: Boolean,

    @Json(name = "is_archived_by_user_at_ms")
    val isArchivedByUserAtMs: Long,

    @Json(name = "unread_messages_count")
    val unreadMessagesCount: Int,

    @Json(name = "last_session_id")
    val lastSessionId: String?,

    @Json(name = "last_client_side_interaction_at_ms")
    val lastClientSideInteractionAtMs: Long?,

    @Json(name = "expert")
    val expert: NetworkExpert,

    @Json(name = "last_message")
    val lastMessage: NetworkMessage?,
)
