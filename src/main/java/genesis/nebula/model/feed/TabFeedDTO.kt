/*
 * Feed item containing other feed items, so tab feeds can nest recursively.
 */
package genesis.nebula.model.feed

data class TabFeedDTO(
    val items: List<FeedItemDTO>
) : FeedItemDTO
