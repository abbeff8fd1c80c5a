package genesis.nebula.data.entity.feed

/**
 * The life aspects of a period, in the order the server sent them.
 */
class LifeAspectsEntity(val aspects: List<AspectEntity>) : FeedItemEntity
