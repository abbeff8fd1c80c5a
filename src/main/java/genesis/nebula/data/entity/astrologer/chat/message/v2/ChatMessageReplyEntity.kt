/*
 * Holds the quoted message that a chat message replies to; files may be absent, and the sender is
 * parsed during mapping.
 */
package genesis.nebula.data.entity.astrologer.chat.message.v2

import com.google.gson.annotations.SerializedName

data class ChatMessageReplyEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("files")
    val files: List<String>?
)
