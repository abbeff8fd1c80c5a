package unnamed

/**
 * Domain model that the mappers build from Item.
 */
class CancelSubscriptionItem(
    val image: String,
)
