/*
 * Copies a domain AiContextMessage field by field into the entity form used for JSON, without
 * changing any value.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import unnamed.AiContextMessage

fun AiContextMessage.toEntity() =
    AiContextMessageEntity(
        chatId = chatId,
        customerId = customerId,
        message = message,
        expertMasterId = expertMasterId,
        expertProfileId = expertProfileId,
        sessionId = sessionId,
        messageId = messageId,
    )
