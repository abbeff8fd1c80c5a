package unnamed

/**
 * Domain twin of LevelTypeEntity; mappers convert between the two by constant name.
 */
enum class LevelType {
    SILVER,
    GOLD,
    DIAMOND,
}
