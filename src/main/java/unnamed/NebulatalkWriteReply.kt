/*
 * List item for writing a reply under parentId, with an optional user and callback.
 */
package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

data class NebulatalkWriteReply(
    val user: NebulatalkUser?,
    val parentId: String,
    val action: ((ReplyTarget) -> Unit)?
) : NebulatalkListItem
