package genesis.nebula.data.entity.nebulatalk

/**
 * One tag of the feed filter.
 */
class NebulatalkTagEntity
