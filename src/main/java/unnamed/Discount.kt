package unnamed

/**
 * Domain model that the mappers build from DiscountConfigEntity.
 */
class Discount(
    val from: String,
    val to: String,
)
