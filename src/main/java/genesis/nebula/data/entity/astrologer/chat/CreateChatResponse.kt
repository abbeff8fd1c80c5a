/*
 * Gson-mapped result that pairs a chat_id with its expert_id.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class CreateChatResponse(
    @SerializedName("chat_id")
    val chatId: String,
    @SerializedName("expert_id")
    val expertId: String,
)
