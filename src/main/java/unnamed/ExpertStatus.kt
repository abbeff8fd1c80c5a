package unnamed

/**
 * Domain twin of ExpertStatusEntity; mappers convert between the two by constant name.
 */
enum class ExpertStatus {
    ONLINE,
    OFFLINE,
    BUSY,
}
