/*
 * Feed item with a required title and optional subtitle, text and image1.
 */
package genesis.nebula.model.feed

class ArticleImageDTO(
    val title: String,
    val subtitle: String?,
    val text: String?,
    val image1: String?,
) : FeedItemDTO
