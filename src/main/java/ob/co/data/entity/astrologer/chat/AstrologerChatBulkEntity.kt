/*
 * Wraps a batch of chat messages for sending, serialized under the key messages.
 */
package ob.co.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

class AstrologerChatBulkEntity(
    val messages: List<Message>,
) {
    /**
     * Only replyId and files may be null; every other field is non-null.
     */
    class Message(
        @SerializedName("message_id")val id: String,
        @SerializedName("text")val text: String,
        @SerializedName("session_id")val sessionId: String,
        @SerializedName("reply_id")val replyId: String?,
        @SerializedName("files")val files: List<String>?
    )
}
