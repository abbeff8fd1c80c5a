/*
 * Holds a feed item's text as an ordered list of chanks.
 */
package genesis.nebula.data.entity.feed

data class CompositeTextEntity(
    val chanks: List<TextChunkEntity>,
) : FeedItemEntity
