/*
 * Unwraps a base response by casting its data payload to the chat messages entity; a null or
 * differently typed payload makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.AstrologerChatMessagesResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object AstrologerChatMessagesMapper : Function1<BaseResponse<*>, AstrologerChatMessagesResponseEntity> {

    override fun invoke(response: BaseResponse<*>): AstrologerChatMessagesResponseEntity {
        return response.data as AstrologerChatMessagesResponseEntity
    }
}
