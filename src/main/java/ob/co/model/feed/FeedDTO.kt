/*
 * Holds a whole feed: its title, optional header sections and required items.
 */
package ob.co.model.feed

data class FeedDTO(
    val title: String?,
    val header: List<FeedItemDTO>?,
    val subHeader: List<FeedItemDTO>?,
    val items: List<FeedItemDTO>
)
