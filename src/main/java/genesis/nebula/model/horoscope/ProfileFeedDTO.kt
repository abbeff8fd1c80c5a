/*
 * Pairs a feed with its locale; either may be null.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.feed.FeedDTO

class ProfileFeedDTO(
    val feed: FeedDTO?,
    val locale: String?
)
