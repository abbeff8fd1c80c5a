package genesis.nebula.data.entity.nebulatalk

/**
 * The feed: its items in order.
 */
class NebulatalkFeedEntity(
    val list: List<NebulatalkFeedItemEntity>,
)
