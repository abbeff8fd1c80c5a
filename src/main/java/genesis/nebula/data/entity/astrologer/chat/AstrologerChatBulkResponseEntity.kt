/*
 * Wraps a list of expert chat message entities under a single messages field.
 */
package genesis.nebula.data.entity.astrologer.chat

import genesis.nebula.data.entity.astrologer.chat.message.ExpertChatMessageEntity

class AstrologerChatBulkResponseEntity(
    val messages: List<ExpertChatMessageEntity>,
)
