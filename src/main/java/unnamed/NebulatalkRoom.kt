/*
 * Chat room list item holding the room's id, name, type, block and mute flags, last message,
 * optional member, and an action that takes an OpenRoom.
 */
package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

data class NebulatalkRoom(
    val id: String,
    val name: String,
    val type: RoomType,
    val isBlocked: Boolean,
    val isBlockedByMe: Boolean,
    val isMuted: Boolean,
    val lastMessage: NebulatalkMessage?,
    val member: NebulatalkUser?,
    val action: (OpenRoom) -> Unit
) : NebulatalkListItem
