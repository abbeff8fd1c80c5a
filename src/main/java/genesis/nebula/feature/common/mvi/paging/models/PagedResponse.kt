/*
 * Pairs one page of items with its PagedData, read by PagedResponseJsonAdapter.
 */
package genesis.nebula.feature.common.mvi.paging.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagedResponse<ListItemEntity>(
    val list: List<ListItemEntity>,
    val pagedData: PagedData,
)
