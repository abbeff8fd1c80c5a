/*
 * Function object that turns a NebulatalkCommentsEntity into a Comment by delegating to the
 * entity's map extension.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentsEntity
import genesis.nebula.data.entity.nebulatalk.map
import kotlin.jvm.internal.Lambda

object CommentEntityMapper : Lambda<Comment>(1), (NebulatalkCommentsEntity) -> Comment {

    override fun invoke(entity: NebulatalkCommentsEntity): Comment = entity.map()
}
