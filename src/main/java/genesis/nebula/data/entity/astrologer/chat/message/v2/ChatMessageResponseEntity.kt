package genesis.nebula.data.entity.astrologer.chat.message.v2

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.source.remote.api.response.PaginationParamsResponse

data class ChatMessageResponseEntity(
    @SerializedName("list")
    val list: List<ChatMessageEntity>?,
    @SerializedName("pagination")
    val pagination: PaginationParamsResponse
)
