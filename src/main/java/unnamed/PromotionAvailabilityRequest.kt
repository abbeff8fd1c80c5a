package unnamed

/**
 * Domain model that the mappers turn into IsPromotionAvailableEntity.
 */
class PromotionAvailabilityRequest(
    val promotionName: String,
)
