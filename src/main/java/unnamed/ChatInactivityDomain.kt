package unnamed

/**
 * Domain model that the mappers build from ChatInactivityConfigEntity.
 */
class ChatInactivityDomain(
    val isEnabled: Boolean,
    val inactivityThresholdMillis: Long,
    val durationMillis: Long,
)
