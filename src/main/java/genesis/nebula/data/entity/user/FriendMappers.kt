package genesis.nebula.data.entity.user

import unnamed.FriendCreateRequest
import unnamed.User

/**
 * The app's user as the entity it is stored as.
 */
fun map(user: User): UserEntity = user.toEntity()

/**
 * A friend to create, as the create-member request's body.
 */
fun map(request: FriendCreateRequest?): FriendCreateEntity =
    requireNotNull(request) { "No friend to create" }.toEntity()
