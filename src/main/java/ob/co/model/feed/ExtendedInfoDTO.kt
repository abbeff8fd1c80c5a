/*
 * A feed item with an optional title and optional composite info text.
 */
package ob.co.model.feed

data class ExtendedInfoDTO(
    val title: String?,
    val info: CompositeTextDTO?,
) : FeedItemDTO
