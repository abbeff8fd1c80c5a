/*
 * Request body carrying the single reaction code to send.
 */
package genesis.nebula.data.entity.astrologer.chat.message

class ReactionRequestEntity(
    val code: ExpertChatMessageEntity.ReactionEntity.Code
)
