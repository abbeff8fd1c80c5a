/*
 * Turns chat messages into bulk-entity messages tagged with this mapper's session id. Only
 * messages whose type maps to a text entity with non-null text are kept; mapNotNull drops every
 * other message, so the output can be shorter than the input.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.AstrologerChatBulkEntity
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageTextEntity
import genesis.nebula.data.source.database.api.model.astrologer.mapTypeEntity

class SessionMessageMapper(private val sessionId: String) : (List<ChatMessage2>) -> List<AstrologerChatBulkEntity.Message> {
    override fun invoke(messages2: List<ChatMessage2>): List<AstrologerChatBulkEntity.Message> =
        messages2.mapNotNull { message ->
            val typeEntity: AstrologerChatMessageTextEntity? = message.type.mapTypeEntity(message.typeJson)
            typeEntity?.text?.let {
                AstrologerChatBulkEntity.Message(
                    id = message.id,
                    text = it,
                    sessionId = sessionId
                )
            }
        }
}
