/*
 * Server reply to chat creation, pairing the new chat's id with the expert's id.
 */
package genesis.nebula.data.entity.astrologer.chat.createchat

import com.google.gson.annotations.SerializedName

data class CreateChatResponse(
    @SerializedName("chat_id") val chatId: String,
    @SerializedName("expert_id") val expertId: String,
)
