/*
 * Feed item pairing required composite text with an optional composite title.
 */
package genesis.nebula.model.feed

data class ExpandedTextDTO(
    val title: CompositeTextDTO?,
    val text: CompositeTextDTO
) : FeedItemDTO
