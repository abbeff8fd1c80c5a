/*
 * Holds a feed DTO together with its loaded flag and an optional source.
 */
package unnamed

class FeedItem(
    val feedDTO: FeedDto,
    val isLoaded: Boolean,
    val source: FeedSource?,
)
