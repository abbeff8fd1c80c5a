package genesis.nebula.data.entity.user

/**
 * Envelope of one user.
 */
class UserInfoEntityResponse(
    val user: UserInfoEntity,
)
