package genesis.nebula.feature.common.mvi.paging.models

import unnamed.zpc

/**
 * The pagedData property maps to the JSON key pagination in its adapter.
 */
@zpc(generateAdapter = true)
data class PagedResponse<ListItemEntity>(
    val list: List<ListItemEntity>,
    val pagedData: PagedData,
)
