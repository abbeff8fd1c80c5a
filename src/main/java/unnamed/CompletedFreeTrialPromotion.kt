package unnamed

/**
 * Domain model that the mappers build from CompletedFreeTrialPromotionEntity.
 */
class CompletedFreeTrialPromotion(
    val promotionCode: String,
    val promotionName: String,
    val expertId: String,
)
