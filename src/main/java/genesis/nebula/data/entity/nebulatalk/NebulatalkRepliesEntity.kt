package genesis.nebula.data.entity.nebulatalk

/**
 * A page of replies to a comment.
 */
class NebulatalkRepliesEntity
