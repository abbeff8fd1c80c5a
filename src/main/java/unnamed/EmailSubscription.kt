package unnamed

/**
 * Domain model that the mappers build from EmailSubscriptionEntity.
 */
class EmailSubscription(
    val unsubscribeReason: UnsubscribeReason?,
    val email: String,
)
