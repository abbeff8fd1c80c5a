package unnamed

/**
 * Domain model that the mappers build from ChatSubscriptionOfferConfigEntity.
 */
class ChatSubscriptionOfferConfig(
    val isEnabled: Boolean,
    val offerName: String,
    val oldPrice: Float,
    val discount: Int,
)
