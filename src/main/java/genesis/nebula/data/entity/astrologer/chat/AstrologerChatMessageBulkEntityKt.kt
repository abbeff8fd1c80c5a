@file:JvmName("AstrologerChatMessageBulkEntityKt")

package genesis.nebula.data.entity.astrologer.chat

import unnamed.AstrologerChatBulkMessage

/**
 * Arguments are named, so each field goes to the matching parameter of Message's constructor.
 */
fun AstrologerChatBulkMessage.toEntity(): AstrologerChatBulkEntity.Message {
    return AstrologerChatBulkEntity.Message(
        id = id,
        text = text,
        sessionId = sessionId,
        replyId = replyId,
        files = files
    )
}
