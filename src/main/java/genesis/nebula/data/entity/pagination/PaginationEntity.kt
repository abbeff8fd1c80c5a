/*
 * Holds cursor or token pagination as Gson parses it, with page sizes, the total and the next and
 * previous tokens.
 */
package genesis.nebula.data.entity.pagination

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
    val prev: String?,
) {
    enum class Type {
        @SerializedName("cursor")
        Cursor,

        @SerializedName("token")
        Token;

        fun toDomain(): Pagination.Type {
            return Pagination.Type.valueOf(name)
        }
    }
}
