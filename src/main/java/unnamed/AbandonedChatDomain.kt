package unnamed

/**
 * Domain model that the mappers build from AbandonedChatConfigEntity.
 */
class AbandonedChatDomain(
    val isEnabled: Boolean,
    val occupyDurationMillis: Long,
    val appOpeningDelayMillis: Long,
    val promotionName: String,
)
