/*
 * Turns a generic response into a chat message response entity by casting the response's data item
 * to a message entity. A data item of any other type makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageEntity
import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageResponseEntity
import genesis.nebula.data.source.remote.api.response.Response

object ChatResponseMapper : Function1<Response<*>, NebulatalkMessageResponseEntity> {

    override fun invoke(pagedResponse: Response<*>): NebulatalkMessageResponseEntity {
        return NebulatalkMessageResponseEntity(pagedResponse.data.item as NebulatalkMessageEntity)
    }
}
