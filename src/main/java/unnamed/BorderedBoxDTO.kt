/*
 * Feed item data with one description string; equality compares that string.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

data class BorderedBoxDTO(
    val description: String
) : FeedItemDTO
