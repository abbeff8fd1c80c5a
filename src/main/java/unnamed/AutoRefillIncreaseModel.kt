package unnamed

/**
 * Domain model that the mappers build from Increase.
 */
class AutoRefillIncreaseModel(
    val maxAutoRefillOffer: String,
)
