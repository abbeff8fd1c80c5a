/*
 * Unwraps a generic API response by casting its data to AstrologerChatMessageEntity. Data of
 * another type throws ClassCastException, and null data throws NullPointerException.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageEntity
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object ChatMessageResponseMapper : (BaseResponse<*>) -> AstrologerChatMessageResponseEntity {
    override fun invoke(response: BaseResponse<*>): AstrologerChatMessageResponseEntity {
        return AstrologerChatMessageResponseEntity(response.data as AstrologerChatMessageEntity)
    }
}
