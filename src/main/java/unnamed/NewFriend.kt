package unnamed

/**
 * The friend to create that the friend repository's calls take.
 */
typealias NewFriend = FriendCreateRequest
