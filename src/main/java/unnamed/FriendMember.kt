package unnamed

/**
 * A member the friend repository answers with: the friend, by id, token and sign.
 */
typealias FriendMember = Friend
