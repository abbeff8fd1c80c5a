/*
 * Gson response to a mark-as-read call, giving the chat id and its unread message count.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

class MarkAsReadAstrologerChatResponseEntity(
    @SerializedName("chat_id")
    val chatId: String,
    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int,
)
