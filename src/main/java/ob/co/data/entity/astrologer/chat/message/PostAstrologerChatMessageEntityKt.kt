/*
 * Copies a domain chat message into its request entity field by field, and maps the type by
 * constant name, so a domain type with no TypeEntity constant of the same name throws
 * IllegalArgumentException.
 */
package ob.co.data.entity.astrologer.chat.message

import unnamed.PostAstrologerChatMessage
import unnamed.PostAstrologerChatMessageType

/**
 * A null type stays null, and every other field is passed through unchanged.
 */
fun PostAstrologerChatMessage.toEntity(): PostAstrologerChatMessageEntity =
    PostAstrologerChatMessageEntity(
        text = text,
        sessionId = sessionId,
        messageId = messageId,
        type = type?.toEntity(),
        replyId = replyId,
        files = files,
    )

// Maps by constant name.
fun PostAstrologerChatMessageType.toEntity(): PostAstrologerChatMessageEntity.TypeEntity =
    PostAstrologerChatMessageEntity.TypeEntity.valueOf(name)
