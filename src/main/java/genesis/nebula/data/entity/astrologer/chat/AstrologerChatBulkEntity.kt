/*
 * Holds a batch of chat messages for Gson, with snake_case keys; replyId and files may be null.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

class AstrologerChatBulkEntity(
    val messages: List<Message>
) {
    class Message(
        @SerializedName("message_id")
        val id: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("session_id")
        val sessionId: String,
        @SerializedName("reply_id")
        val replyId: String?,
        @SerializedName("files")
        val files: List<String>?,
    )
}
