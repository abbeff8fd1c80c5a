/*
 * Function object that maps a comment entity to a CommentItem through the entity's map extension.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentEntity
import genesis.nebula.data.entity.nebulatalk.map

object CommentMapper : Function1<NebulatalkCommentEntity, CommentItem> {
    override fun invoke(entity: NebulatalkCommentEntity): CommentItem {
        return entity.map()
    }
}
