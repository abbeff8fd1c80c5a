package genesis.nebula.data.entity.user

/**
 * Body of the make-full-user request: the invite's token (also the request's path).
 */
class CreateUserFromInviteTokenEntity(
    val token: String,
)
