package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.map

object LocalRoomListMapper : (Any?) -> Any? {
    override fun invoke(source: Any?): Any? {
        // Fails on null or a non-list. Entries that map to null are dropped.
        return (source as List<NebulatalkLocalRoomEntity>).mapNotNull { it.map() }
    }
}
