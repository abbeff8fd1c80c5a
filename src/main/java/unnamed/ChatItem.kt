package unnamed

/** A row of the chats list: a chat with an astrologer, or a reading offered between them. */
interface ChatItem
