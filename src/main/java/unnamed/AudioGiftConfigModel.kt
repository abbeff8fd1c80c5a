package unnamed

/**
 * Domain model that the mappers build from AudioGiftConfigEntity.
 */
class AudioGiftConfigModel(
    val isEnabled: Boolean,
    val spent: Int,
)
