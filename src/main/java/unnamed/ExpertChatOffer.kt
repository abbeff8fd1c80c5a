package unnamed

/**
 * Domain model that the mappers build from ExpertChatOfferEntity.
 */
class ExpertChatOffer(
    val type: ExpertChatOfferType,
    val price: Float,
    val discountPrice: Float?,
    val trialMinutes: Int?,
    val offer: ExpertDiscountOffer?,
)
