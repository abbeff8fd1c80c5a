package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

/**
 * The row under a comment's replies that opens a reply to it, with the user's avatar.
 */
class WriteReply(
    val user: NebulatalkUser?,
    val commentId: String,
    val action: ((ReplyTarget) -> Unit)?,
) : NebulatalkListItem
