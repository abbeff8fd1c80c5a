package unnamed

/**
 * Domain model that the mappers build from ChatSubscriptionOfferConfigEntity.
 */
class ChatSubscriptionOffer(
    val isEnabled: Boolean,
    val offerName: String,
    val oldOfferName: String,
    val discount: Int,
)
