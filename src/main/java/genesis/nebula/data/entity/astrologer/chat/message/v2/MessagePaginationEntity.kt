/*
 * Carries paging metadata for a page of chat messages, filled by Gson from snake_case JSON keys;
 * nextToken may be null.
 */
package genesis.nebula.data.entity.astrologer.chat.message.v2

import com.google.gson.annotations.SerializedName

data class MessagePaginationEntity(
    @SerializedName("has_next_page") val hasNextPage: Boolean,
    @SerializedName("next_token") val nextToken: Long?,
    @SerializedName("page") val page: Int,
    @SerializedName("per_page") val perPage: Int,
    @SerializedName("total") val total: Int
)
