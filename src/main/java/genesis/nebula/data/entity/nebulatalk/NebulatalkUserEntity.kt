package genesis.nebula.data.entity.nebulatalk

/**
 * The author of a post.
 */
class NebulatalkUserEntity(
    val uuid: String,
    val image: String,
    val nickname: String,
)
