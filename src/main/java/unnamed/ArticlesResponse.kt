/*
 * Response body pairing a page of articles with its pagination metadata.
 */
package unnamed

data class ArticlesResponse(
    val articles: List<Article>,
    val meta: MetaPagination
)
