/*
 * Unwraps the response's data item as a local room entity; an item of another type throws
 * ClassCastException.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import genesis.nebula.data.source.remote.api.response.Response

internal object ResponseRoomEntityMapper : Function1<Response<*>, NebulatalkLocalRoomEntity> {
    override fun invoke(response: Response<*>): NebulatalkLocalRoomEntity {
        return response.data.item as NebulatalkLocalRoomEntity
    }

}
