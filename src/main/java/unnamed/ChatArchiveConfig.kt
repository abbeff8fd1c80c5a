package unnamed

/**
 * Domain model that the mappers build from ChatArchiveConfigEntity.
 */
class ChatArchiveConfig(
    val isEnabled: Boolean,
    val sessionCountToShowHint: Int,
)
