package genesis.nebula.data.entity.nebulatalk

/**
 * Body of a new comment or reply.
 */
class NewNebulatalkCommentEntity
