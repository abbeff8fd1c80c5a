package genesis.nebula.data.entity.nebulatalk

/**
 * One item of the feed.
 */
class NebulatalkFeedItemEntity
