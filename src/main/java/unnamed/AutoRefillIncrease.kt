package unnamed

/**
 * Domain model that the mappers build from Increase.
 */
class AutoRefillIncrease(
    val maxAutoRefillOffer: String,
)
