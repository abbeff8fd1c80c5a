package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

/**
 * A chat with an astrologer, as the chat service returns it.
 */
class AstrologerChatEntity(
    @SerializedName("id")
    val id: String,
)
