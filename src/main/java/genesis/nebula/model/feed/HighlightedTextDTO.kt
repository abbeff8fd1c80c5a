/*
 * Holds one plain text string as an item that can go in a feed.
 */
package genesis.nebula.model.feed

class HighlightedTextDTO(
    val text: String
) : FeedItemDTO
