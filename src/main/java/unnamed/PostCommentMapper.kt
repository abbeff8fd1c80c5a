/*
 * Stateless mapper that turns a post comments entity into a ChatComment through the entity's map
 * extension; one shared instance serves every call.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkPostCommentsEntity
import genesis.nebula.data.entity.nebulatalk.map

object PostCommentMapper : Function1<NebulatalkPostCommentsEntity, ChatComment> {
    override fun invoke(entity: NebulatalkPostCommentsEntity): ChatComment {
        return entity.map()
    }
}
