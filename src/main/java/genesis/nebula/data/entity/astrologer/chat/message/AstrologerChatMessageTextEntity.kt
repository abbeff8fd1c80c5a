/*
 * Text message payload whose type id is fixed to Text.
 */
package genesis.nebula.data.entity.astrologer.chat.message

class AstrologerChatMessageTextEntity(
    val text: String,
) : ExpertChatMessageEntity.Type {
    override val id: AstrologerChatMessageTypeEntity
        get() = AstrologerChatMessageTypeEntity.Text
}
