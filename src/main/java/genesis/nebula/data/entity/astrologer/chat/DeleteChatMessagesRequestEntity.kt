/*
 * Gson serializes the ids of messages to delete under the messages_ids key.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class DeleteChatMessagesRequestEntity(
    @SerializedName("messages_ids")
    val messagesIds: List<String>,
)
