/*
 * Gson body for posting a chat message, with required text plus optional session, message, reply,
 * file and type fields.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

class PostAstrologerChatMessageEntity(
    @SerializedName("text")
    val text: String,
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("message_id")
    val messageId: String?,
    @SerializedName("type")
    val type: TypeEntity?,
    @SerializedName("reply_id")
    val replyId: String?,
    @SerializedName("files")
    val files: List<String>?,
) {
    /**
     * The constants are serialized as free_question and messenger.
     */
    enum class TypeEntity {
        @SerializedName("free_question")
        FreeQuestion,

        @SerializedName("messenger")
        Messenger,
    }
}
