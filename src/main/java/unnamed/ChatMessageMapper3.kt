/*
 * Casts a response's data to a chat message entity: null data gives null, and a payload of any
 * other type throws ClassCastException.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object ChatMessageMapper3 : (BaseResponse<*>) -> AstrologerChatMessageEntity? {
    override fun invoke(response: BaseResponse<*>) = response.data as AstrologerChatMessageEntity?
}
