/*
 * Wraps the entity's map extension as a function object, for passing wherever an
 * entity-to-NebulatalkPostedComment conversion is expected.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkPostedCommentEntity
import genesis.nebula.data.entity.nebulatalk.map

object NebulatalkPostedCommentMapper : (NebulatalkPostedCommentEntity) -> NebulatalkPostedComment {
    override fun invoke(entity: NebulatalkPostedCommentEntity): NebulatalkPostedComment {
        return entity.map()
    }
}
