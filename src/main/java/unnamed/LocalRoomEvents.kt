package unnamed

// What the room screens tell each other through the event bus.

/** The user has left the room. */
class RemoveRoomEvent(val roomId: String)

/** The room's owner has deleted it. */
class DeleteRoomEvent(val roomId: String)

/** The room's notifications are off (muted) or on again. */
class RoomNotificationEvent(val roomId: String, val unread: Boolean) {
    val notificationState: Boolean get() = unread
}

/** The user asks for the rooms around (sticky until handled). */
object RequestLocationEvent

/** The rooms around the last place looked up are to be loaded again. */
object RoomsRefreshEvent

/** The rooms list is to scroll to this room. */
class ScrollToRoomEvent(val value: String)
