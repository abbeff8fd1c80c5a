package unnamed

/**
 * Domain model that the mappers turn into IsPromotionAvailableEntity.
 */
class IsPromotionAvailable(
    val promotionName: String,
)
