/*
 * Function object that runs a replies entity through its map extension and returns the result
 * untyped.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkRepliesEntity
import genesis.nebula.data.entity.nebulatalk.map

object NebulatalkRepliesMapper : (NebulatalkRepliesEntity) -> Any? {
    override fun invoke(entity: NebulatalkRepliesEntity): Any? {
        return entity.map()
    }
}
