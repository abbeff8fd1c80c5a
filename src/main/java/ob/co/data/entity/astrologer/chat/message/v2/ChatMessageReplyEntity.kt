/*
 * Holds the quoted message that a chat message replies to; files may be null and passes unchanged
 * into ChatMessageReply.
 */
package ob.co.data.entity.astrologer.chat.message.v2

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
