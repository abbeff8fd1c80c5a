/*
 * Copies a raw chat message field by field into the bulk-send message entity.
 */
package ob.co.data.entity.astrologer.chat

import unnamed.RawChatMessage

fun RawChatMessage.toEntity(): AstrologerChatBulkEntity.Message {
    return AstrologerChatBulkEntity.Message(
        id = id,
        text = text,
        sessionId = sessionId,
        replyId = replyId,
        files = files
    )
}
