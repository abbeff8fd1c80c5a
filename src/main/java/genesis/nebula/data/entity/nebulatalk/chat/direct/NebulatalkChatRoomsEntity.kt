package genesis.nebula.data.entity.nebulatalk.chat.direct

/**
 * The user's chat rooms.
 */
class NebulatalkChatRoomsEntity(
    val chatrooms: List<NebulatalkRoomEntity>,
)
