/*
 * Feed item holding a single non-null description string.
 */
package genesis.nebula.model.feed

data class BorderedBoxDTO(
    val description: String
) : FeedItemDTO
