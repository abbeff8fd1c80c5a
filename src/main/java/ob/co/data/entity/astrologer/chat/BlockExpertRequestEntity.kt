/*
 * Request body naming the chat and the expert, sent as chat_id and expert_id.
 */
package ob.co.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class BlockExpertRequestEntity(
    @SerializedName("chat_id")val chatId: String,
    @SerializedName("expert_id")val expertId: String,
)
