/*
 * Gson builds one chat-list entry from JSON: millisecond timestamps, pin and archive flags, the
 * unread count, the nested expert, and an optional last message and session.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class ChatListResponseEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("created_at_ms")
    val createdAtMs: Long,

    @SerializedName("updated_at_ms")
    val updatedAtMs: Long,

    @SerializedName("is_pinned_by_user")
    val isPinnedByUser: Boolean,

    @SerializedName("is_pinned_by_user_at_ms")
    val isPinnedByUserAtMs: Long,

    @SerializedName("is_archived_by_user")
    val isArchivedByUser: Boolean,

    @SerializedName("is_archived_by_user_at_ms")
    val isArchivedByUserAtMs: Long,

    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int,

    @SerializedName("expert")
    val expert: ChatExpertResponseEntity,

    @SerializedName("last_message")
    val lastMessage: ChatLastMessageResponseEntity?,

    @SerializedName("last_session_id")
    val lastSessionId: String?,

    @SerializedName("last_client_side_interaction_at_ms")
    val lastClientSideInteractionAtMs: Long?,
) {
    @Transient
    var lastSessionInfo: ExpertChatLastSessionInfoEntity? = null
}
