package genesis.nebula.data.entity.nebulatalk

/**
 * A page of comments.
 */
class NebulatalkCommentsEntity
