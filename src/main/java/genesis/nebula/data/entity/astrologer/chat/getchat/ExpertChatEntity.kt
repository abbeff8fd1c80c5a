/*
 * Gson model of a full expert chat: the expert summary, a page of messages, the last session, read
 * state, pagination and extra data, each nested part parsed by its own entity class.
 */
package genesis.nebula.data.entity.astrologer.chat.getchat

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.ExpertShortInfoEntity
import genesis.nebula.data.entity.astrologer.chat.ExpertChatLastSessionInfoEntity
import genesis.nebula.data.entity.astrologer.chat.message.ExpertChatMessageEntity
import genesis.nebula.data.entity.pagination.PaginationEntity

/**
 * The id comes from the uuid key and the unread count from a camelCase key, unlike the snake_case
 * keys around it; nullable fields missing from the JSON end up null.
 */
data class ExpertChatEntity(
    @SerializedName("uuid") val id: String,
    @SerializedName("astrologer") val expert: ExpertShortInfoEntity,
    @SerializedName("messages") val messages: List<ExpertChatMessageEntity>,
    @SerializedName("last_session") val lastSession: ExpertChatLastSessionInfoEntity?,

    @SerializedName("last_read_message_created_at") val lastReadMessageCreatedAt: Long,
    @SerializedName("unreadMessagesCount") val unreadMessagesCount: Int = 0,

    @SerializedName("pagination") val pagination: PaginationEntity?,
    @SerializedName("extra_data") val extraData: ExpertChatExtraDataEntity?,

    @SerializedName("created_at_ms") val createdAtMs: Long? = null,
    @SerializedName("last_client_side_interaction_at_ms") val lastClientSideInteractionAtMs: Long? = null,
)
