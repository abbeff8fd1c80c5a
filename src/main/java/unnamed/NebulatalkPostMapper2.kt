/*
 * Adapts the entity's map extension into a function object, for use wherever a Function1 is
 * expected.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkPostEntity
import genesis.nebula.data.entity.nebulatalk.map
import kotlin.jvm.functions.Function1

internal object NebulatalkPostMapper2 : Function1<NebulatalkPostEntity, Any?> {
    override fun invoke(entity: NebulatalkPostEntity): Any? {
        return entity.map()
    }
}
