/*
 * Turns a response envelope holding a sent message entity into a NebulatalkMessageResponseEntity
 * by wrapping its data field. As a function object, it can be passed wherever such a mapping
 * function is expected.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageEntity
import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object NebulatalkSentMessageMapper : (BaseResponse<NebulatalkMessageEntity>) -> NebulatalkMessageResponseEntity {

    override fun invoke(response: BaseResponse<NebulatalkMessageEntity>): NebulatalkMessageResponseEntity {
        return NebulatalkMessageResponseEntity(response.data)
    }

}
