/*
 * Request body that Gson writes as a messages_ids list of message ids.
 */
package ob.co.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class DeleteChatMessagesRequestEntity(
	@SerializedName("messages_ids")
	val messagesIds: List<String>
)
