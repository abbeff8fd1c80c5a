/*
 * Feed item pairing an optional title with optional list points; both default to null.
 */
package genesis.nebula.model.feed

class ListDTO(
    val title: ArticleTextDTO? = null,
    val listPoint: List<ListPointDTO>? = null
) : FeedItemDTO
