@file:JvmName("AstrologerChatMessageBulkEntityKt")

package genesis.nebula.data.entity.astrologer.chat

import unnamed.AstrologerChatBulkMessage

/**
 * Arguments are positional, so their order must match Message's constructor.
 */
fun AstrologerChatBulkMessage.toEntity(): AstrologerChatBulkEntity.Message {
    return AstrologerChatBulkEntity.Message(
        id,
        text,
        date,
        type,
        status
    )
}
