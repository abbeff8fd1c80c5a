package unnamed

/**
 * Domain model that the mappers build from ChatPinConfigEntity.
 */
class ChatPinConfig(
    val isEnabled: Boolean,
    val sessionsCountToShowHint: Int,
    val maxPinnedChatsCount: Int,
)
