/*
 * Feed item with an optional plain title and optional composite info text.
 */
package genesis.nebula.model.feed

data class ExtendedInfoDTO(
    val title: String?,
    val info: CompositeTextDTO?
) : FeedItemDTO
