/*
 * Pairs an optional feed with its locale, defaulting to no feed and "en".
 */
package genesis.nebula.data.entity.profile

import genesis.nebula.data.entity.feed.FeedEntity

class ProfileFeedEntity(
    val feed: FeedEntity? = null,
    val locale: String = "en",
)
