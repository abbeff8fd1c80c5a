/*
 * Maps a response wrapping a local chat room entity to that entity by reading its data item, with
 * no other conversion.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import genesis.nebula.data.source.remote.api.response.Response

object RoomEntityMapper3 : (Response<NebulatalkLocalRoomEntity>) -> NebulatalkLocalRoomEntity {

    override fun invoke(
        response: Response<NebulatalkLocalRoomEntity>,
    ): NebulatalkLocalRoomEntity = response.data.item
}
