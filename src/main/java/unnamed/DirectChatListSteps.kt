package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

// The steps of the direct chats' interactor (NebulatalkDirectPresenter): what each stream hands to
// the list.

/** The room of the newest message, to the list (which reloads the rooms when it does not hold it). */
class FindByNameCallback(private val presenter: NebulatalkDirectPresenter) : (String) -> Unit {
    override fun invoke(roomId: String) = presenter.view.showTitle(roomId)
}

/** A message not kept yet has no room: nothing to look up. */
object FindByNameErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}

/** The loaded rooms are kept, and reach the list through the kept rooms. */
object StateCallback : (List<NebulatalkRoom>) -> Unit {
    override fun invoke(rooms: List<NebulatalkRoom>) = Unit
}

/** Without the back end, the list keeps showing the kept rooms. */
object StateErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}

/** The kept rooms as the list's entries: the room, its state, its last message and its other member. */
class FirstPageMapper(private val presenter: NebulatalkDirectPresenter) : (List<NebulatalkRoom>) -> List<DirectChatListItem> {
    override fun invoke(rooms: List<NebulatalkRoom>) = rooms.map { room ->
        DirectChatListItem(
            room.id, room.name, DirectChatRoomType.valueOf(room.type.name), room.isBlocked, room.isBlockedByMe, room.isMuted,
            room.lastMessage, listOfNotNull(room.member?.toProfile()),
        )
    }

    private fun NebulatalkUser.toProfile() = UserProfile(uuid, nickname, String.format("%06X", 0xFFFFFF and color))
}

class FirstPageCallback(private val presenter: NebulatalkDirectPresenter) : (List<DirectChatListItem>) -> Unit {
    override fun invoke(rooms: List<DirectChatListItem>) = presenter.view.showCards(rooms)
}

class LastPageCallback(private val presenter: NebulatalkDirectPresenter) : (List<TimeInfo>) -> Unit {
    override fun invoke(messages: List<TimeInfo>) = presenter.view.showOptions(messages)
}
