/*
 * Gson request body for posting a chat message, in which only text is required and the type is
 * sent as "free_question" or "messenger".
 */
package ob.co.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

class PostAstrologerChatMessageEntity(
    @SerializedName("text") val text: String,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("message_id") val messageId: String?,
    @SerializedName("type") val type: TypeEntity?,
    @SerializedName("reply_id") val replyId: String?,
    @SerializedName("files") val files: List<String>?,
) {
    /**
     * The constant names must match PostAstrologerChatMessageType, because toEntity maps between
     * them with valueOf.
     */
    enum class TypeEntity {
        @SerializedName("free_question") FreeQuestion,
        @SerializedName("messenger") Messenger
    }
}
