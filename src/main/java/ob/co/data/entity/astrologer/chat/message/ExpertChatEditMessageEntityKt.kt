/*
 * Converts a domain edit into the entity, unwrapping the message id to its raw string.
 */
package ob.co.data.entity.astrologer.chat.message

import unnamed.ChatEditMessageDomain

fun ChatEditMessageDomain.toEntity(): ExpertChatEditMessageEntity {
    return ExpertChatEditMessageEntity(
        messageId = messageId.raw,
        text = text
    )
}
