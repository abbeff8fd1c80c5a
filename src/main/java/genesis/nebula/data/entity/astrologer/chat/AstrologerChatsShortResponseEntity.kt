package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

/**
 * The list of short chats.
 */
class AstrologerChatsShortResponseEntity(
    @SerializedName("list")
    val list: List<ChatListResponseEntity>,
)
