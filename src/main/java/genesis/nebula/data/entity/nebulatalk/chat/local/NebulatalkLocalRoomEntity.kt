package genesis.nebula.data.entity.nebulatalk.chat.local

/**
 * One local room.
 */
class NebulatalkLocalRoomEntity
