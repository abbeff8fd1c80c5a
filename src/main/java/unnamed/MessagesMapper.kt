/*
 * Stateless function object that turns a chat messages response entity into the response model
 * through the entity's map extension.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.AstrologerChatMessagesResponseEntity
import genesis.nebula.data.entity.astrologer.chat.map

object MessagesMapper : Function1<AstrologerChatMessagesResponseEntity, AstrologerChatMessagesResponse> {
    override fun invoke(data: AstrologerChatMessagesResponseEntity): AstrologerChatMessagesResponse {
        return data.map()
    }
}
