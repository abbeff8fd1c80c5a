/*
 * Feed item carrying nullable billingClient data and subscription purchases, both defaulting to
 * null.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class SubscriptionState(
    val billingClient: ArticleTextDto? = null,
    val purchases: List<SubscriptionPurchase>? = null
) : FeedItemDTO
