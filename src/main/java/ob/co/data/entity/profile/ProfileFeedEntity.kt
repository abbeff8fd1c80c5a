/*
 * Profile feed holder whose defaults are a null feed and locale "en".
 */
package ob.co.data.entity.profile

import ob.co.data.entity.feed.FeedEntity

class ProfileFeedEntity(
    val feed: FeedEntity? = null,
    val locale: String = "en"
)
