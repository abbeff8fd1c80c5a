/*
 * Gson model that pairs one page of items, under the list key, with its pagination parameters.
 */
package genesis.nebula.data.source.remote.api.response

import com.google.gson.annotations.SerializedName

data class PaginatedListResponse<ListItemEntity>(
    @SerializedName("list")
    val list: List<ListItemEntity>,
    @SerializedName("pagination")
    val pagination: PaginationParamsResponse,
)
