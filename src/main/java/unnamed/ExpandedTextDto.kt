/*
 * Feed item that holds a required text and an optional title, both as TextDTO values.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

data class ExpandedTextDTO(
    val title: TextDTO?,
    val text: TextDTO
) : FeedItemDTO {
}
