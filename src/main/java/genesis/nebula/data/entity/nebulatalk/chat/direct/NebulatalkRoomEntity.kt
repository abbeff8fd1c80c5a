package genesis.nebula.data.entity.nebulatalk.chat.direct

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.nebulatalk.NebulatalkUserEntity
import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageEntity

/**
 * A chat room of the viewer: a direct chat with another member, its state and last message.
 */
class NebulatalkRoomEntity(
    val uuid: String,
    val name: String,
    val type: String,
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
    @SerializedName("is_blocked_by_me")
    val isBlockedByMe: Boolean,
    @SerializedName("is_muted")
    val isMuted: Boolean,
    @SerializedName("last_message")
    val lastMessage: NebulatalkMessageEntity?,
    val member: NebulatalkUserEntity?,
)
