package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkUserEntity
import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageEntity
import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomEntity
import genesis.nebula.data.entity.nebulatalk.map
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

// A direct chat as the back end sends it, as the device keeps it (ChatStorage) and as its screens
// show it.

fun NebulatalkUserEntity.toCard(): UserCard = UserCard(uuid, nickname, color)

/** A message of the room, with its sender's card. */
fun NebulatalkMessageEntity.toContext(roomId: String): UserContext =
    UserContext(RoomMessage(uuid, roomId, user.uuid, body, createdAt, isOwn, isChecked), user.toCard())

/** The room with its last message and the other member. */
fun NebulatalkRoomEntity.toChatState(): ChatState = ChatState(
    NamedEntity2(uuid, name, type.uppercase(), isBlocked, isBlockedByMe, isMuted),
    listOfNotNull(lastMessage?.toContext(uuid)),
    arrayListOf<MemberEntry>().apply { member?.let { add(MemberEntry(RoomMember(uuid, it.uuid), it.toCard())) } },
)

fun UserCard.toUser(): NebulatalkUser = UserProfile(uuid = id, nickname = nickname, color = backgroundColor).toColorModel()

fun UserContext.toMessage(): NebulatalkMessage? = session?.let {
    NebulatalkMessage(it.id, it.text, it.timestamp, it.isRead, it.isPending, user.toUser(), false, false, false)
}

/** A kept room as its list shows it; the other member is its first member. */
fun ChatState.toRoom(action: (OpenRoom) -> Unit): NebulatalkRoom? = header?.let { room ->
    NebulatalkRoom(
        room.id, room.name, RoomType.entries.firstOrNull { it.name == room.type } ?: RoomType.TWO_MEMBER,
        room.isSelected, room.isEnabled, room.isVisible,
        messages.mapNotNull { it.toMessage() }.maxByOrNull { it.createdAt },
        suggestions?.firstOrNull()?.member?.toUser(),
        action,
    )
}

fun NebulatalkRoomEntity.toRoom(): NebulatalkRoom =
    toChatState().toRoom {}!!.copy(member = member?.map()?.toColorModel())
