package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity

class LocalRoomsHolder {

    /**
     * null and an empty list are distinct states.
     */
    var rooms: List<NebulatalkLocalRoomEntity>? = null
}
