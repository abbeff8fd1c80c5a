/*
 * Chat message payload holding only plain text, which reports the Text type.
 */
package ob.co.data.entity.astrologer.chat.message

internal class AstrologerChatMessageTextEntity(
    val text: String
) : ExpertChatMessageEntity.Type {
    override val id: AstrologerChatMessageTypeEntity
        get() = AstrologerChatMessageTypeEntity.Text
}
