/*
 * Page metadata: page size, counts, an optional Cursor or Token paging type, and next/previous
 * references.
 */
package genesis.nebula.model.horoscope

class PaginationDTO(
    val perPage: Int,
    val currentPageTotal: Int,
    val total: Int,
    val type: Type?,
    val next: String?,
    val prev: String?,
) {
    enum class Type {
        Cursor, Token
    }
}
