/*
 * Builds the edit request from the edited message's id and its new text.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import unnamed.ExpertChatEditMessage

internal fun ExpertChatEditMessage.toEntity() = ExpertChatEditMessageEntity(
    messageId = message.id,
    text = text
)
