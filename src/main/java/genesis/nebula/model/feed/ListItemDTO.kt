/*
 * Feed item with only textColor required; the other four fields default to null when omitted.
 */
package genesis.nebula.model.feed

class ListItemDTO(
    val strategy: String? = null,
    val background: String? = null,
    val icon: String? = null,
    val text: ArticleTextDTO? = null,
    val textColor: String
) : FeedItemDTO
