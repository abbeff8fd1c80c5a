package genesis.nebula.data.entity.nebulatalk

/**
 * A post with its comments.
 */
class NebulatalkPostCommentsEntity
