package unnamed

/** What a tap on a chat message's button asks the chat to do. */
interface ChatMessageAction
