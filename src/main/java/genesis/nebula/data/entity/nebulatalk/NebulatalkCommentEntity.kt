package genesis.nebula.data.entity.nebulatalk

/**
 * One comment.
 */
class NebulatalkCommentEntity
