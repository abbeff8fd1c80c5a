package unnamed

/**
 * What a tap on a chat review does; the chats' presenter sets it on each review it lists.
 */
interface ReviewAction
