package genesis.nebula.data.entity.feed

import genesis.nebula.data.entity.nebulatalk.NebulatalkPostEntity

/** A feed's community block: its title and the posts it shows. */
class NebulatalkBlockEntity(
    val title: String?,
    val items: List<NebulatalkPostEntity>,
) : FeedItemEntity
