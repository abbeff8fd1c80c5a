/*
 * Feed item that holds a list of texts, each with an optional description, under an optional title
 * and subtitle.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class TextListItem(
    val items: List<TextItem>,
    val title: String?,
    val subtitle: String?,
): FeedItemDTO {
    class TextItem(
        val text: String,
        val description: String?,
    )
}
