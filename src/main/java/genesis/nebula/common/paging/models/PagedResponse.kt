/*
 * Generic page wrapper holding the items and the pagination metadata, which is read from the
 * "pagination" key.
 */
package genesis.nebula.common.paging.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagedResponse<ListItemEntity>(
    val list: List<ListItemEntity>,
    @Json(name = "pagination") val pagedData: PagedData,
)
