/*
 * Feed item holding a single string of text, mapped unchanged to its DTO.
 */
package genesis.nebula.data.entity.feed

class HighlightedTextEntity(
    val text: String,
) : FeedItemEntity
