/*
 * Wraps the entity's map extension as a function object, so it can be passed where a function is
 * expected.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageResponseEntity
import genesis.nebula.data.entity.nebulatalk.chat.map

object NebulatalkMessageResponseMapper : (NebulatalkMessageResponseEntity) -> NebulatalkMessageResponse {
    override fun invoke(entity: NebulatalkMessageResponseEntity): NebulatalkMessageResponse = entity.map()
}
