/*
 * A feed item with body text and an optional title, both composite text.
 */
package ob.co.model.feed

data class ExpandedTextDTO (
    val title: CompositeTextDTO?,
    val text: CompositeTextDTO,
) : FeedItemDTO
