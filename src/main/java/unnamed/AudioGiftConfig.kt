package unnamed

/**
 * Domain model that the mappers build from AudioGiftConfigEntity.
 */
class AudioGiftConfig(
    val isEnabled: Boolean,
    val spent: Int,
)
