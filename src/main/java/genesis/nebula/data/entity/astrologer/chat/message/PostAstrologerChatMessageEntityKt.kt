/*
 * Converts a domain message post request into its Gson entity, copying the fields and mapping the
 * type.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import unnamed.PostAstrologerChatMessage
import unnamed.PostAstrologerChatMessageType

fun PostAstrologerChatMessage.toEntity() = PostAstrologerChatMessageEntity(
    text = text,
    sessionId = sessionId,
    messageId = messageId,
    type = type?.toEntity(),
    replyId = replyId,
    files = files,
)

/**
 * Matches constants by name, so an unmatched name makes valueOf throw IllegalArgumentException.
 */
fun PostAstrologerChatMessageType.toEntity() = PostAstrologerChatMessageEntity.TypeEntity.valueOf(name)
