package genesis.nebula.data.entity.nebulatalk

/**
 * The community profile made when the user chose a nickname.
 */
class NebulatalkUserOnboardedEntity(
    val user: NebulatalkUserEntity,
)
