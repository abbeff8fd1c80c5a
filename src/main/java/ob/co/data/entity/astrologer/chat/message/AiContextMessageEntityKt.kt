/*
 * Copies a domain AiContextMessage field for field into AiContextMessageEntity, changing no value,
 * including the trial flag.
 */
package ob.co.data.entity.astrologer.chat.message

import unnamed.AiContextMessage

fun AiContextMessage.toEntity() = AiContextMessageEntity(
    chatId = chatId,
    customerId = customerId,
    message = message,
    expertMasterId = expertMasterId,
    expertProfileId = expertProfileId,
    sessionId = sessionId,
    messageId = messageId,
    isTrial = isTrial
)
