/*
 * Gson-mapped pagination descriptor holding page size, current-page count, total, an optional
 * cursor or token mode, and the next and previous tokens.
 */
package ob.co.data.entity.pagination

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.horoscope.Pagination

class PaginationEntity(
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("current_page_total")
    val currentPageTotal: Int,
    val total: Int,
    val type: Type?,
    @SerializedName("next_token")
    val next: String?,
    @SerializedName("prev_token")
    val prev: String?
) {
    enum class Type {
        @SerializedName("cursor")
        Cursor,

        @SerializedName("token")
        Token;

        /**
         * Relies on matching constant names, and valueOf throws if the domain enum lacks one.
         */
        fun toDomain(): Pagination.Type = Pagination.Type.valueOf(name)
    }
}
