/*
 * Request body that holds the single reaction code to set on a chat message.
 */
package ob.co.data.entity.astrologer.chat.message

internal class ReactionRequestEntity(
    val code: ExpertChatMessageEntity.ReactionEntity.Code,
)
