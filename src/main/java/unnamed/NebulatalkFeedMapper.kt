/*
 * Converts a NebulatalkFeedEntity into a nullable NebulatalkFeed through the entity's map
 * extension function.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkFeedEntity
import genesis.nebula.data.entity.nebulatalk.map

object NebulatalkFeedMapper : (NebulatalkFeedEntity) -> NebulatalkFeed? {

    override fun invoke(entity: NebulatalkFeedEntity) = entity.map()

}
