package unnamed

/**
 * Domain model that the mappers build from SubscriptionOfferEntity.
 */
class SubscriptionOffer(
    val id: String,
    val name: String,
    val status: SubscriptionOfferStatus?,
    val customerId: String,
    val startedAt: Long,
    val expiredAt: Long,
    val nextChargeAt: Long,
    val cancelledAt: Long?,
    val extraData: SubscriptionOfferExtraData?,
)
