package genesis.nebula.data.entity.nebulatalk

/**
 * A page of topics.
 */
class NebulatalkTopicsEntity
