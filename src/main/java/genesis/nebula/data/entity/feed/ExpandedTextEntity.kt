/*
 * Feed item pairing required composite text with an optional composite title.
 */
package genesis.nebula.data.entity.feed

data class ExpandedTextEntity(
    val title: CompositeTextEntity?,
    val text: CompositeTextEntity,
) : FeedItemEntity
