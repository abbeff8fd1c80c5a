package unnamed

/** Posted on the sticky bus when the chats list is left. */
object ChatListClosedEvent

/** Posted on the sticky bus when the chats list is left, for the chat tab. */
object ChatTabClosedEvent
