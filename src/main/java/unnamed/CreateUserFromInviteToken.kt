package unnamed

import genesis.nebula.data.entity.user.CreateUserFromInviteTokenEntity

/**
 * A user to make from a friend's invite: the member the inviter created becomes a full user.
 */
class CreateUserFromInviteToken(
    val token: String,
)

fun CreateUserFromInviteToken.map() = CreateUserFromInviteTokenEntity(token)
