/*
 * Converts a NebulatalkRoomResponseEntity into a NebulatalkRoom via the entity's map extension,
 * usable as a plain one-argument function.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomResponseEntity
import genesis.nebula.data.entity.nebulatalk.chat.direct.map

object NebulatalkRoomMapper : Function1<NebulatalkRoomResponseEntity, NebulatalkRoom> {
    override fun invoke(entity: NebulatalkRoomResponseEntity): NebulatalkRoom = entity.map()
}
