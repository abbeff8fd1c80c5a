package unnamed

/**
 * Represents the presence state of a user.
 */
enum class AstrologerStatus {
    /**
     * The ordinals follow this order: ONLINE 0, OFFLINE 1, BUSY 2.
     */
    ONLINE,
    OFFLINE,
    BUSY
}
