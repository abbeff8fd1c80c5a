package genesis.nebula.data.entity.nebulatalk

/**
 * The body of a new comment or reply; mentions are the uuids of the users named in it.
 */
class NewNebulatalkCommentEntity(
    val body: String,
    val mentions: List<String>,
)
