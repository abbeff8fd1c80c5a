/*
 * Function object that turns a NebulatalkCommentEntity into a NebulatalkComment through the
 * entity's map() extension.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentEntity
import genesis.nebula.data.entity.nebulatalk.map

object NebulatalkCommentMapper : (NebulatalkCommentEntity) -> NebulatalkComment {
    override fun invoke(entity: NebulatalkCommentEntity): NebulatalkComment {
        return entity.map()
    }
}
