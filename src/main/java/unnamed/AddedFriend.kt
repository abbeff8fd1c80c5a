package unnamed

/**
 * The friend the friend repository created.
 */
typealias AddedFriend = Friend
