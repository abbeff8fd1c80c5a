/*
 * Wraps one page of items from JSON key "list" with its "pagination" parameters, generic over the
 * item type.
 */
package ob.co.data.source.remote.api.response

import com.google.gson.annotations.SerializedName

internal data class PaginatedListResponse<ListItemEntity: Any>(
    @SerializedName("list") val list: List<ListItemEntity>,
    @SerializedName("pagination") val pagination: PaginationParamsResponse,
)
