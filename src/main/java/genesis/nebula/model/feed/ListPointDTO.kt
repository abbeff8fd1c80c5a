/*
 * Feed item holding a numbered, titled group of ListItemDTO entries, with padding required.
 */
package genesis.nebula.model.feed

class ListPointDTO(
    val title: ArticleTextDTO?,
    val number: Int?,
    val items: List<ListItemDTO>?,
    val itemPaddingDp: Int
) : FeedItemDTO
