package genesis.nebula.data.entity.user

/**
 * Body of the make-full-user request.
 */
class CreateUserFromInviteTokenEntity
