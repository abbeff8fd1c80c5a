/*
 * Describes one page of a paged list, with counts and optional links to the next and previous
 * pages.
 */
package genesis.nebula.model.horoscope

class Pagination constructor(
        val perPage: Int,
        val currentPageTotal: Int,
        val total: Int,
        val type: Type?,
        val next: String?,
        val prev: String?
) {
    enum class Type {
        Cursor,
        Token
    }

    companion object {
        /**
         * Gives 30 per page, zero counts, and no type or links.
         */
        fun empty(): Pagination = Pagination(30, 0, 0, null, null, null)
    }
}
