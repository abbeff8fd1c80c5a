package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class ExpertChatLastSessionInfoEntity(
        @SerializedName("created_at_ms")
    val createdAtMs: Long,
        @SerializedName("type")
    val type: String
)
