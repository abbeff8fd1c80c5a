/*
 * Converts a local room entity to LocalRoom by mapping it and then calling toUserProfile on the
 * mapped result.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.map

object RoomEntityMapper : (NebulatalkLocalRoomEntity) -> LocalRoom {
    override fun invoke(entity: NebulatalkLocalRoomEntity) = entity.map().toUserProfile()
}
