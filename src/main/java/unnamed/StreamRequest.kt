package unnamed

/**
 * One request for a page of articles: the page (none for the configured first page), the
 * categories asked for and the configured article ids, as related articles on the first page or
 * as the ids of later pages.
 */
class StreamRequest(
    val page: Int? = null,
    val categories: List<ProductCategory>,
    val relatedArticles: List<String>? = null,
    val articlesIds: List<String>? = null,
)
