package unnamed

/**
 * Both fields are optional and default to null.
 */
class SubscriptionState(
    val billingClient: ArticleTextDto? = null,
    val purchases: List<SubscriptionPurchase>? = null
) : AdviceModel
