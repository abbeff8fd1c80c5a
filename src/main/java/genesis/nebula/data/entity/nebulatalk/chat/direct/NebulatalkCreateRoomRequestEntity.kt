package genesis.nebula.data.entity.nebulatalk.chat.direct

/**
 * Body of the request that opens a chat room.
 */
class NebulatalkCreateRoomRequestEntity
