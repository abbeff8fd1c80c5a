package unnamed

/**
 * A page of articles to fetch: its number, its size and, where set, one category alone.
 */
class HoroscopeRequest(
    val page: Int,
    val perPage: Int? = null,
    val category: ArticleModel.Category? = null,
)

/**
 * The feed's name for the same query.
 */
typealias ArticleQuery = HoroscopeRequest
