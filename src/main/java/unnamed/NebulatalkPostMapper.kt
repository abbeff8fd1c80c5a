/*
 * Turns a post entity into a Post through the entity's map extension, so it can be passed as a
 * function value.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkPostEntity
import genesis.nebula.data.entity.nebulatalk.map

object NebulatalkPostMapper : Function1<NebulatalkPostEntity, Post> {
    override fun invoke(entity: NebulatalkPostEntity) = entity.map()
}
