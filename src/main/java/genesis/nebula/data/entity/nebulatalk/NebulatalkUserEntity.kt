package genesis.nebula.data.entity.nebulatalk

/**
 * The author of a post or a comment; color is the avatar colour as hex digits without '#'.
 */
class NebulatalkUserEntity(
    val uuid: String,
    val image: String,
    val nickname: String,
    val color: String = DEFAULT_COLOR,
) {
    companion object {
        const val DEFAULT_COLOR = "7B61FF"
    }
}
