package genesis.nebula.data.entity.nebulatalk.chat.direct

/**
 * One chat room.
 */
class NebulatalkRoomEntity
