package unnamed

/**
 * The friend the friend repository created.
 */
typealias ChatRoomFactory3 = Friend
