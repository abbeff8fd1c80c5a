/*
 * Holds page metadata for a paged list: page numbers, the item range, totals and an optional
 * sorting result.
 */
package genesis.nebula.data.entity.pagination

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.AstrologersSortingResultEntity

/**
 * Only sortingResult is declared nullable, so callers must handle the case where it is absent.
 */
class MetaPaginationEntity(
    @SerializedName("current_page")
    val currentPage: Int,

    @SerializedName("from")
    val from: Int,

    @SerializedName("last_page")
    val lastPage: Int,

    @SerializedName("per_page")
    val perPage: Int,

    @SerializedName("to")
    val to: Int,

    @SerializedName("total")
    val total: Int,

    @SerializedName("sorting_result")
    val sortingResult: AstrologersSortingResultEntity?,
)
