/*
 * Whole feed: optional title, optional header and subheader item lists, required item list.
 */
package genesis.nebula.model.feed

data class FeedDTO(
    val title: String?,
    val header: List<FeedItemDTO>?,
    val subHeader: List<FeedItemDTO>?,
    val items: List<FeedItemDTO>
)
