package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

/** How many chats the user has with astrologers. */
class ChatsCountEntity(
    @SerializedName("count")
    val count: Int,
)
