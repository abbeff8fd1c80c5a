package genesis.nebula.data.entity.nebulatalk.chat.local

/**
 * The local room the back end answers with once it has made or changed it.
 */
class NebulatalkLocalRoomResponseEntity(
    val room: NebulatalkLocalRoomEntity,
)
