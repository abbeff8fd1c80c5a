/*
 * Gson data for an edit request: the id of the message being edited and its new text.
 */
package ob.co.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

data class ExpertChatEditMessageEntity(
    @SerializedName("message_id")
    val messageId: String,
    val text: String
)
