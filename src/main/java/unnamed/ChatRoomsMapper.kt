/*
 * Unwraps a chat rooms BaseResponse and returns the entity's chatrooms field, typed as Any?.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkChatRoomsEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object ChatRoomsMapper : Function1<BaseResponse<NebulatalkChatRoomsEntity>, Any?> {
    override fun invoke(it: BaseResponse<NebulatalkChatRoomsEntity>): Any? = it.data.chatrooms
}
