package unnamed

/**
 * Domain model that the mappers build from CancelSubscriptionConfigEntity.
 */
class CancelSubscriptionConfig(
    val option: String,
    val cancelSubscription: CancelSubscriptionItem,
    val cancelMobileSubscription: CancelSubscriptionItem,
    val cancelWebSubscription: CancelSubscriptionItem,
)
