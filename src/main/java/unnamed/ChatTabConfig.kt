package unnamed

/**
 * Domain model that the mappers build from ChatTabConfigEntity.
 */
class ChatTabConfig(
    val option: String,
    val isEnabled: Boolean,
)
