/*
 * Holds one post with its metadata, author, content blocks and timestamp. The action callback is
 * transient, so it comes back null after Java deserialization.
 */
package unnamed

import java.io.Serializable
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

data class NebulatalkPost(
    val uuid: String,
    val title: String,
    val meta: NebulatalkPostMeta,
    val user: NebulatalkUser,
    val blocks: List<Source>,
    val timestamp: Long,
    @Transient var action: ((ProfileAction) -> Unit)?
) : NebulatalkListItem, Serializable
