package genesis.nebula.data.entity.nebulatalk.chat

import com.google.gson.annotations.SerializedName

/**
 * One page of a room's messages, newest first, and the cursor of the older ones.
 */
class NebulatalkChatMessagesEntity(
    val messages: List<NebulatalkMessageEntity>,
    @SerializedName("next_cursor")
    val nextCursor: String?,
)
