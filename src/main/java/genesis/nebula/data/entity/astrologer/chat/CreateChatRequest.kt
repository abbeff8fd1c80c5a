/*
 * Request body for creating a chat; Gson writes expertId as expert_id.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class CreateChatRequest(
    @SerializedName("expert_id")
    val expertId: String,
)
