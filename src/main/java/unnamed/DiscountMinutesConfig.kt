package unnamed

/**
 * Domain model that the mappers turn into DiscountMinutesConfigEntity.
 */
class DiscountMinutesConfig(
    val minutes: Int,
    val pricePerMinute: Float,
)
