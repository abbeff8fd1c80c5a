/*
 * Stateless function object that turns a local room entity into a RoomEntity by calling the
 * entity's map extension.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.map

object LocalRoomDomainMapper : (NebulatalkLocalRoomEntity) -> RoomEntity {

    override fun invoke(entity: NebulatalkLocalRoomEntity): RoomEntity = entity.map()
}
