package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageEntity

/**
 * A page of chat messages, newest first, and how many the chat holds in all.
 */
class AstrologerChatMessagesResponseEntity(
    @SerializedName("list")
    val list: List<AstrologerChatMessageEntity>,
    @SerializedName("pagination")
    val pagination: Pagination,
) {
    /** Where the page stands: the total count and the token the next page starts below. */
    class Pagination(
        @SerializedName("total")
        val total: Int,
        @SerializedName("has_next_page")
        val hasNextPage: Boolean,
        @SerializedName("next_token")
        val nextToken: Long?,
    )
}
