/*
 * Holds one page's paging metadata; page and nextToken may be absent, while the other fields are
 * always required.
 */
package ob.co.common.paging.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagedData(
    val total: Int,
    val page: Int?,
    val perPage: Int,
    val hasNextPage: Boolean,
    val nextToken: Long?
)
