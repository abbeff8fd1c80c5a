/*
 * Gson model of the pagination block, mapping snake_case keys such as per_page and has_next_page.
 * Only nextToken may be null.
 */
package genesis.nebula.data.source.remote.api.response

import com.google.gson.annotations.SerializedName

data class PaginationParamsResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("has_next_page")
    val hasNextPage: Boolean,
    @SerializedName("next_token")
    val nextToken: Long?,
)
