package unnamed

import genesis.nebula.model.horoscope.Pagination

/**
 * Domain model that the mappers build from ExpertChatEntity.
 */
class ExpertChat(
    val id: String,
    val expert: ExpertShortInfo,
    val messages: List<AstrologerChatMessage>,
    val unreadMessagesCount: Int,
    val pagination: Pagination?,
    val lastReadMessageCreatedAt: Long,
    val extraData: ExpertChatExtraData?,
    val lastSession: ExpertChatLastSessionInfo?,
    val createdAtMs: Long?,
    val lastClientSideInteractionAtMs: Long?,
)
