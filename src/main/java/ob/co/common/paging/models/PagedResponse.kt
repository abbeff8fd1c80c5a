/*
 * Pairs one page of items of any type with its paging metadata.
 */
package ob.co.common.paging.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagedResponse<ListItemEntity>(
    val list: List<ListItemEntity>,
    val pagedData: PagedData
)
