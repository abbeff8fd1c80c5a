/*
 * Wraps one page of chat messages with its pagination block; a null list is mapped to an empty
 * page.
 */
package ob.co.data.entity.astrologer.chat.message.v2

import com.google.gson.annotations.SerializedName
import ob.co.data.source.remote.api.response.PaginationParamsResponse

data class ChatMessageResponseEntity(
    @SerializedName("list")
    val list: List<ChatMessageEntity>?,
    @SerializedName("pagination")
    val pagination: PaginationParamsResponse
)
