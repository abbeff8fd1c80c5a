/*
 * Gson-mapped metadata for a paged list: current and last page, item range, page size, total
 * count, and a sorting result that is null when the response omits it.
 */
package ob.co.data.entity.pagination

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.astrologer.AstrologersSortingResultEntity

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
