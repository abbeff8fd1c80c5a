/*
 * Unwraps a generic BaseResponse by casting its data to the chat messages entity. The cast throws
 * on null or any other payload type.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkChatMessagesEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object NebulatalkChatMessagesMapper : Function1<BaseResponse<*>, NebulatalkChatMessagesEntity> {
    override fun invoke(response: BaseResponse<*>): NebulatalkChatMessagesEntity {
        return response.data as NebulatalkChatMessagesEntity
    }
}
