/*
 * Pairs a chat id with an expert id, bound through Gson to the chat_id and expert_id JSON keys.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class BlockExpertRequestEntity(
    @SerializedName("chat_id")
    val chatId: String,
    @SerializedName("expert_id")
    val expertId: String,
)
