/*
 * Exposes the entity's map extension as a function object through delegation.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkTopicsEntity
import genesis.nebula.data.entity.nebulatalk.map

object NebulatalkTopicMapper : (NebulatalkTopicsEntity) -> Any? by NebulatalkTopicsEntity::map
