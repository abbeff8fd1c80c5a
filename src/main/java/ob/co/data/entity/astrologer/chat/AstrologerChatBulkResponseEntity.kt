/*
 * Holds the chat message entities that come back as a messages list.
 */
package ob.co.data.entity.astrologer.chat

import ob.co.data.entity.astrologer.chat.message.ExpertChatMessageEntity

class AstrologerChatBulkResponseEntity(
    val messages: List<ExpertChatMessageEntity>,
)
