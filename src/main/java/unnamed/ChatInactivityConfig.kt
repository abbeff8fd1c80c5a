package unnamed

/**
 * Domain model that the mappers build from ChatInactivityConfigEntity.
 */
class ChatInactivityConfig(
    val isEnabled: Boolean,
    val inactivityThresholdMillis: Long,
    val durationMillis: Long,
)
