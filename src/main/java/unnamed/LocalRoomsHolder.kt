package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.map

class LocalRoomsHolder {

    /**
     * null and an empty list are distinct states.
     */
    var rooms: List<NebulatalkLocalRoomEntity>? = null

    /** The rooms kept, as the rooms list shows them (none when nothing is kept). */
    val value: List<LocalRoomDTO>
        get() = rooms.orEmpty().map { it.map() }
}
