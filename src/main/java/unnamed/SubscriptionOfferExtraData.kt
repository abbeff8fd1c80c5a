package unnamed

/**
 * Domain model that the mappers build from SubscriptionOfferExtraDataEntity.
 */
class SubscriptionOfferExtraData(
    val type: String?,
)
