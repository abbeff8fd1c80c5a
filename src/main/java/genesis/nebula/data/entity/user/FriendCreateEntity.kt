package genesis.nebula.data.entity.user

/**
 * Body of the request that adds a friend.
 */
class FriendCreateEntity
