/*
 * Pagination metadata as sent in JSON, with snake_case keys mapped to properties; only nextToken
 * may be absent or null.
 */
package genesis.nebula.common.paging.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagedData(
    val total: Int,
    val page: Int,
    @Json(name = "per_page") val perPage: Int,
    @Json(name = "has_next_page") val hasNextPage: Boolean,
    @Json(name = "next_token") val nextToken: Long?,
)
