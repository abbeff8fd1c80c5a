/*
 * Holds paging metadata; Moshi finds PagedDataJsonAdapter by name, and only nextToken may be null.
 */
package genesis.nebula.feature.common.mvi.paging.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagedData(
    val total: Int,
    val page: Int,
    val perPage: Int,
    val hasNextPage: Boolean,
    val nextToken: Long?,
)
