package genesis.nebula.data.entity.user

/**
 * Body of the create-member request: the friend's birth data, name and kind.
 */
typealias FriendCreateEntity = FriendCreateRequestEntity
